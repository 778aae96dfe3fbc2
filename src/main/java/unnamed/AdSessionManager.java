/*
 * Keeps one shared manager that passes volume changes on to every running session the session
 * tracker reports. init must run before start or stop, because both call methods on the observer
 * that init creates. start registers this object as the foreground listener, starts the monitor,
 * calls h().a() when the app is already in the foreground, and then starts the observer. stop
 * calls h().b() and then stops the monitor and the observer. The last volume received is kept so
 * getVolume can return it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class AdSessionManager implements VolumeListener, ForegroundMonitor.Listener {
    private final AdSessionFactory observerFactory;
    private final VolumeSourceFactory volumeSourceFactory;
    private OmidSessionTracker sessionTracker;
    private float volume = 0.0F;
    private VolumeContentObserver volumeObserver;
    private static AdSessionManager instance;

    public AdSessionManager(AdSessionFactory observerFactory, VolumeSourceFactory volumeSourceFactory) {
        this.observerFactory = observerFactory;
        this.volumeSourceFactory = volumeSourceFactory;
    }

    /**
     * The first call builds the instance with new default factories, and later calls return that
     * same object.
     */
    public static AdSessionManager getInstance() {
        if (instance == null) {
            VolumeSourceFactory volumeSourceFactory = new VolumeSourceFactory();
            AdSessionFactory observerFactory = new AdSessionFactory();
            instance = new AdSessionManager(observerFactory, volumeSourceFactory);
        }

        return instance;
    }

    /**
     * Fetches the tracker singleton on first use and reuses the cached reference afterwards.
     */
    private OmidSessionTracker getSessionTracker() {
        if (sessionTracker == null) {
            sessionTracker = OmidSessionTracker.getInstance();
        }

        return sessionTracker;
    }

    public void start() {
        ForegroundMonitor.getInstance().setListener(this);
        ForegroundMonitor.getInstance().start();
        if (ForegroundMonitor.getInstance().isForeground()) {
            com.iab.omid.library.adcolony.walking.a.h().a();
        }

        // volumeObserver stays null until init runs, so calling start before init throws a
        // NullPointerException.
        volumeObserver.start();
    }

    @Override
    public void setVolume(float volume) {
        // Stores the level first and then pushes it to each running session through
        // session.k().a(volume).
        this.volume = volume;
        for (com.iab.omid.library.adcolony.adsession.g session : getSessionTracker().getRunningSessions()) {
            session.k().a(volume);
        }

    }

    public void init(Context context) {
        AspectRatioCalculator source = volumeSourceFactory.create();
        // new Handler() binds to the calling thread's Looper, so init has to run on a thread that
        // has one.
        volumeObserver = observerFactory.create(new Handler(), context, source, this);
    }

    public void stop() {
        com.iab.omid.library.adcolony.walking.a.h().b();
        ForegroundMonitor.getInstance().stop();
        volumeObserver.stop();
    }

    public float getVolume() {
        return volume;
    }
}

package unnamed;

import android.content.Context;
import android.os.Handler;

public class AdSessionManager implements VolumeListener, ForegroundMonitor.Listener {
    private final AdSessionFactory appStateListener;
    private final VolumeSourceFactory timeTracker;
    private OmidSessionTracker sessionTracker;
    private float volume = 0.0F;
    private VolumeContentObserver adSession;
    private static AdSessionManager instance;

    public AdSessionManager(AdSessionFactory appStateListener, VolumeSourceFactory timeTracker) {
        this.appStateListener = appStateListener;
        this.timeTracker = timeTracker;
    }

    public static AdSessionManager getInstance() {
        if (instance == null) {
            VolumeSourceFactory timeTracker = new VolumeSourceFactory();
            AdSessionFactory appStateListener = new AdSessionFactory();
            instance = new AdSessionManager(appStateListener, timeTracker);
        }

        return instance;
    }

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

        adSession.start();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        for (com.iab.omid.library.adcolony.adsession.g session : getSessionTracker().getRunningSessions()) {
            session.k().a(volume);
        }

    }

    public void init(Context context) {
        AspectRatioCalculator source = timeTracker.create();
        adSession = appStateListener.create(new Handler(), context, source, this);
    }

    public void stop() {
        com.iab.omid.library.adcolony.walking.a.h().b();
        ForegroundMonitor.getInstance().stop();
        adSession.stop();
    }

    public float getVolume() {
        return volume;
    }
}

/*
 * Process-wide singleton that create builds once: it makes the AdHost, loads a Configuration
 * stamped with the current time and starts a SessionController, and getInstance returns null until
 * then. getEvent numbers events from a shared counter, and track only writes them to the debug
 * log.
 */
package unnamed;

import android.content.Context;

/**
 * Process-wide registry of the tracking pipeline: the container, the configuration and the event factory.
 */
public class ServiceRegistry {
    public static final String TAG = DebugLog.decode("");
    private static ServiceRegistry instance;
    private final AdHost container;
    private Configuration config;
    private int nextOrder;

    private ServiceRegistry(Context context) {
        container = new AdHost(context);
        config = ConfigLoader.load(context, System.currentTimeMillis());
    }

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public static synchronized ServiceRegistry create(Context context) {
        if (instance == null) {
            instance = new ServiceRegistry(context);
            // The SessionController constructor stores itself as its static instance, so no
            // reference is kept here.
            new SessionController(context);
        }
        return instance;
    }

    public synchronized TrackingEvent getEvent(String name) {
        // Post-increment: the first event gets order 0, the next gets 1, and so on.
        return new TrackingEvent(nextOrder++, name);
    }

    public void track(TrackingEvent event) {
        Logger.debug(TAG, DebugLog.decode(""), event.getName(), String.valueOf(event.toJson()));
    }

    public Configuration getConfig() {
        return config;
    }

    void setConfig(Configuration config) {
        this.config = config;
    }

    public AdHost getContainer() {
        return container;
    }
}

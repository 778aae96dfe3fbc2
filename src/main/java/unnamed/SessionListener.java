/*
 * Two callbacks, each receiving the TrackingEvent object rather than its JSON.
 */
package unnamed;

public interface SessionListener {
    void onEvent(TrackingEvent event);

    void onTick(TrackingEvent event);
}

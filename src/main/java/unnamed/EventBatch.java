/*
 * A TrackingEvent subtype that adds nothing beyond its order number and name.
 */
package unnamed;

public class EventBatch extends TrackingEvent {
    public EventBatch(int order, String name) {
        super(order, name);
    }
}

/*
 * A TrackingEvent built from an order and a name, adding nothing.
 */
package unnamed;

public class EventQueue extends TrackingEvent {
    public EventQueue(int order, String name) {
        super(order, name);
    }
}

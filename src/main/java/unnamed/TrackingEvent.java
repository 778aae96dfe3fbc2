package unnamed;

/**
 * Tracking event helper.
 *
 * Wraps lifecycle operations (start/pause/stop/finish) on
 * {@link EventBuilder} that report an event's lifecycle
 * to the ServiceRegistry and SessionController.
 */
public class TrackingEvent extends EventBuilder<TrackingEvent> {

    public TrackingEvent(int orderNumber, String eventName) {
        super(orderNumber, eventName);
    }

    /**
     * Reports the start of the event.
     */
    public static void startEvent(TrackingEvent event) {
        if(event.isReportable()) {
            event.prepare();
            SessionController.getInstance().start(event);
        }
        ServiceRegistry.getInstance().track(event);
        event.setHandled(true);
    }

    /**
     * Reports the stop of the event.
     */
    public static void stopEvent(TrackingEvent event) {
        if(event.isReportable()) {
            event.prepare();
            SessionController.getInstance().stop(event);
        }
        ServiceRegistry.getInstance().track(event);
        event.setHandled(true);
    }

    /**
     * Reports a pause of the event.
     */
    public static void pauseEvent(TrackingEvent event) {
        if(event.isReportable()) {
            event.prepare();
            SessionController.getInstance().pause(event);
        }
        ServiceRegistry.getInstance().track(event);
        event.setHandled(true);
    }

    /**
     * Reports the end of this event.
     */
    public void finish() {
        if(this.isReportable()){
            this.prepare();
            SessionController.getInstance().finish(this);
        }
        ServiceRegistry.getInstance().track(this);
        this.setHandled(true);
    }
}

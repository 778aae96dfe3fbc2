/*
 * Forwards everything to one BaseHandler: uploaded rows get params filled from their own JSON, and
 * event builders get a timestamp, then device info.
 */
package unnamed;

/**
 * Hands events and uploaded rows to the payload handler.
 */
public class EventDispatcher {
    private final BaseHandler handler;

    public EventDispatcher(BaseHandler handler) {
        this.handler = handler;
    }

    public void dispatchResponse(AdConfigItem item) {
        handler.fillParams(item, item.getJson());
    }

    public boolean isEnabled(int code, String name) {
        return handler.isEnabled(code, name);
    }

    public void prepare(EventBuilder builder) {
        handler.fillTimestamp(builder);
        handler.fillDeviceInfo(builder);
    }
}

/*
 * Accumulates a tracking event's fields in a JSON object; begin and end wrap the puts made between
 * them into one nested object. The registry's EventDispatcher decides whether the event is
 * reported, and in prepare its handler adds a timestamp and then device info.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one tracking event as a JSON object; puts go into an open nested group when there is one.
 */
public abstract class EventBuilder<T extends EventBuilder<T>> {
    private final int orderNumber;
    private final String eventName;
    private final JSONObject json = new JSONObject();
    /**
     * Non-null only between begin and end; while it is set, put writes here instead of into the
     * top-level object.
     */
    private JSONObject group;
    private boolean handled;

    protected EventBuilder(int orderNumber, String eventName) {
        this.orderNumber = orderNumber;
        this.eventName = eventName;
    }

    @SuppressWarnings("unchecked")
    public T put(String key, Object value) {
        try {
            (group != null ? group : json).put(key, value);
        } catch (JSONException e) {
            // A JSON error, such as a non-finite number, is only printed; that put is skipped and
            // chaining continues.
            e.printStackTrace();
        }
        return (T) this;
    }

    public void begin() {
        // Calling begin again before end discards the group that was open.
        group = new JSONObject();
    }

    public void end() {
        JSONObject nested = group;
        // The group is cleared before put, so the nested object lands in the top-level json and
        // not inside itself.
        group = null;
        if (nested != null) {
            put(DebugLog.decode(""), nested);
        }
    }

    public boolean isReportable() {
        // Once an event is marked handled it is never reported, whatever the dispatcher answers.
        return !handled && ServiceRegistry.getInstance().getContainer().getEventDispatcher().isEnabled(orderNumber, eventName);
    }

    public void prepare() {
        ServiceRegistry.getInstance().getContainer().getEventDispatcher().prepare(this);
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public JSONObject toJson() {
        return json;
    }

    public String getName() {
        return eventName;
    }
}

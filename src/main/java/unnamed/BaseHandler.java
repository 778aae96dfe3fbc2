/*
 * Abstract payload handler that EventDispatcher calls to fill uploaded rows and events and to
 * decide whether an event is reported at all.
 */
package unnamed;

import org.json.JSONObject;

public abstract class BaseHandler {
    public abstract void fillParams(AdConfigItem item, JSONObject params);

    public abstract void fillTimestamp(EventBuilder builder);

    public abstract boolean isEnabled(int code, String name);

    public abstract void fillDeviceInfo(EventBuilder builder);
}

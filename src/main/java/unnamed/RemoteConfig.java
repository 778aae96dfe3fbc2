/*
 * Fills three flags and a timeout from a JSON response body and keeps the whole object for further
 * lookups.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Remote configuration data model.
 *
 * Holds feature flags and configuration values read
 * from a JSON response.
 */
public class RemoteConfig extends JsonResponseHandler {

    /**
     * The flags default to 2 and only the value 1 enables them, so an absent key or any other
     * value reads as disabled.
     */
    private int firstFlag = 2;
    private int secondFlag = 2;
    private int thirdFlag = 2;
    private int timeout = 15;
    private JSONObject config;

    @Override
    public void onResponse(int httpCode, JSONObject object) {
        // A null body keeps all earlier values. The HTTP code is not examined.
        if (object != null) {
            this.config = object;
            this.firstFlag = config.optInt(ConfigKeys.decode(""), 2);
            this.secondFlag = config.optInt(ConfigKeys.decode(""), 2);
            this.thirdFlag = config.optInt(ConfigKeys.decode(""), 2);
            this.timeout = config.optInt(ConfigKeys.decode(""), 15);
        }
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean isFirstFlagEnabled() {
        return this.firstFlag == 1;
    }

    public boolean isSecondFlagEnabled() {
        return this.secondFlag == 1;
    }

    public boolean isThirdFlagEnabled() {
        return this.thirdFlag == 1;
    }

    public JSONObject getConfig() {
        // Never returns null. Before any response arrives, callers get a fresh empty object.
        return config == null ? new JSONObject() : config;
    }
}

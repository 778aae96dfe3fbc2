/*
 * Serves config values from the bundled settings JSON, which is read once in the constructor; a
 * missing key yields the caller's default.
 */
package unnamed;

import org.json.JSONObject;

/** Config values read from the bundled settings. */
public class DelegateConfig implements ConfigSource {
    private final JSONObject settings;

    public DelegateConfig(AdHost host) {
        // readConfig gives an empty object when the asset is missing, so settings is never null
        // and isEnabled then returns false.
        settings = JsonUtils.readConfig(host.getContext());
    }

    @Override
    public int getIntValue(String key, int defaultVal) {
        return settings.optInt(key, defaultVal);
    }

    @Override
    public String getStringValue(String key, String defaultVal) {
        return settings.optString(key, defaultVal);
    }

    /** True when the settings are not empty. */
    @Override
    public boolean isEnabled() {
        return settings.length() > 0;
    }

    @Override
    public String getSourceName() {
        return DebugLog.decode("");
    }
}

/*
 * Holds one parsed configuration entry. parse reads integer settings from a JSON object, keeps the
 * object itself, and the getters expose the results. Most settings fall back to -1 when their key
 * is absent, while enabled and refreshInterval keep their current values as the fallback. The load
 * and show timeouts each try a second key when the first yields -1. toString joins every field,
 * including the raw JSON, into one text.
 */
package unnamed;

import com.melbelio.im.business.BusinessStringDecoder;

import org.json.JSONObject;

public class ConfigResponse extends BaseConfig {
    /**
     * -1 marks a value that is not set; parse writes -1 again whenever the key is missing, and the
     * other -1 fields follow the same rule.
     */
    private int order = -1;
    private int loadTimeout;
    private int showTimeout;
    private int maxSize = -1;
    /**
     * Starts at 1, but parse overwrites it with -1 when its key is absent, so 1 remains only if
     * parse never runs with a non-null object.
     */
    private int retryCount = 1;
    private int minInterval = 0;
    private int expireTime = -1;
    private int cooldown = -1;
    private int refreshInterval;
    private JSONObject rawJson;
    int limit = -1;
    int weight = -1;
    @Deprecated
    int legacyCount = -1;
    @Deprecated
    boolean legacyFlag = false;
    /**
     * Kept as an int; isEnabled counts only exactly 1 as enabled, so 0, 2 or -1 all read as
     * disabled.
     */
    int enabled = 1;

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public int getShowTimeout() {
        return showTimeout;
    }
    public int getOrder() {
        return order;
    }

    public int getLimit() {
        return limit;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }
    public int getMaxSize() {
        return maxSize;
    }

    public int getMinInterval() { return minInterval; }

    public int getCooldown() {
        return cooldown;
    }

    @Deprecated
    public boolean isLegacyFlag() { return legacyFlag; }

    public int getWeight() {
        return weight;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public boolean isEnabled() {
        return enabled == 1;
    }

    @Override
    public void parse(int id, JSONObject json) {
        // A null object leaves every field as it was, rawJson included.
        if (json != null) {
            rawJson = json;
            order = json.optInt(BusinessStringDecoder.decode(""), -1);
            weight = json.optInt(BusinessStringDecoder.decode(""), -1);
            limit = json.optInt(BusinessStringDecoder.decode(""), -1);
            // The current value is the fallback, so a missing key keeps the earlier setting (1 on
            // a fresh object) rather than -1.
            enabled = json.optInt(BusinessStringDecoder.decode(""), enabled);
            maxSize = json.optInt(BusinessStringDecoder.decode(""), -1);
            loadTimeout = json.optInt(BusinessStringDecoder.decode(""), -1);
            // The second key is read only when the first gave -1, which also happens when the
            // first key holds an explicit -1.
            if (loadTimeout == -1) loadTimeout = json.optInt(BusinessStringDecoder.decode(""), -1);
            showTimeout = json.optInt(BusinessStringDecoder.decode(""), -1);
            if (showTimeout == -1) showTimeout = json.optInt(BusinessStringDecoder.decode(""), -1);
            retryCount = json.optInt(BusinessStringDecoder.decode(""), -1);
            minInterval = json.optInt(BusinessStringDecoder.decode(""), -1);
            expireTime = json.optInt(BusinessStringDecoder.decode(""), -1);
            cooldown = json.optInt(BusinessStringDecoder.decode(""), -1);
            // A missing key keeps the previous refreshInterval, which is 0 on a fresh object.
            refreshInterval = json.optInt(BusinessStringDecoder.decode(""), refreshInterval);
        }
    }

    @Override
    public String toString() {
        // Each decoded label comes before its field's value, rawJson is written through its own
        // toString, and the closing brace ends the text.
        return BusinessStringDecoder.decode("") + order
                + BusinessStringDecoder.decode("") + weight
                + BusinessStringDecoder.decode("") + limit
                + BusinessStringDecoder.decode("") + enabled
                + BusinessStringDecoder.decode("")
                + legacyFlag
                + BusinessStringDecoder.decode("") + legacyCount
                + BusinessStringDecoder.decode("") + maxSize
                + BusinessStringDecoder.decode("") + loadTimeout
                + BusinessStringDecoder.decode("") + showTimeout
                + BusinessStringDecoder.decode("") + retryCount
                + BusinessStringDecoder.decode("") + refreshInterval
                + BusinessStringDecoder.decode("") + minInterval
                + BusinessStringDecoder.decode("") + expireTime
                + BusinessStringDecoder.decode("") + cooldown
                + BusinessStringDecoder.decode("") + rawJson
                + "}";
    }
}

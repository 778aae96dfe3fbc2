/*
 * Turns on each analytics SDK when the settings JSON has an object under that SDK's key. It also
 * keeps, in a lazily created singleton, the time that singleton was made.
 */
package unnamed;

/** Analytics switches from the settings and the creation time. */
public class AnalyticsConfig {
    private static AnalyticsConfig instance;
    /**
     * Set once, when getInstance first creates the instance; it is never updated.
     */
    private final long lastTime = System.currentTimeMillis();

    public static synchronized AnalyticsConfig getInstance() {
        if (instance == null) {
            instance = new AnalyticsConfig();
        }
        return instance;
    }

    public long getLastTime() {
        return lastTime;
    }

    public static boolean isAppsFlyerEnabled() {
        return hasSection(StringCipher.decrypt(""));
    }

    public static boolean isAdjustEnabled() {
        return hasSection(StringCipher.decrypt(""));
    }

    /**
     * A key that is absent, or holds a value that is not a JSON object, counts as disabled.
     */
    private static boolean hasSection(String key) {
        return JsonUtils.readConfig(AppContext.getContext()).optJSONObject(key) != null;
    }
}

package unnamed;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The tracking configuration loaded at one moment. */
public class Configuration {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** When isDue() last answered true in this process; -1 = never. */
    private static long lastDue = -1;
    private final long now;
    private final Map<String, Object> session = new HashMap<>();
    private final Tracking tracking;

    Configuration(JSONObject settings, long now) {
        this.now = now;
        this.tracking = new Tracking(settings.optJSONObject(DebugLog.decode("")));
    }

    /** True for the first tick of the process or 24 h after the last true answer. */
    public boolean isDue() {
        synchronized (Configuration.class) {
            if (lastDue < 0 || now - lastDue >= DAY) {
                lastDue = now;
                return true;
            }
            return false;
        }
    }

    public Map<String, Object> getSession() {
        return session;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public static class Tracking {
        private final String installerPrefix;

        Tracking(JSONObject section) {
            installerPrefix = section == null ? "" : section.optString(DebugLog.decode(""));
        }

        public String getInstallerPrefix() {
            return installerPrefix;
        }
    }
}

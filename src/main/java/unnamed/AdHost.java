package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The tracking container: context, preference files, device settings, report settings and the event dispatcher.
 */
public class AdHost {
    private final Context context;
    private AdSettings settings;
    private ReportConfig reportConfig;

    public AdHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** String values (device ids); the package-named file. */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Long values (alarm times); the default preferences file, never the one above. */
    public SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public synchronized AdSettings getSettings() {
        if (settings == null) {
            settings = new DeviceInfoCollector(this);
        }
        return settings;
    }

    public StatusProvider getStatusProvider() {
        return () -> -1;
    }

    public UserSettings getUserSettings() {
        return () -> 0;
    }

    public ConfigManager getConfigManager() {
        return () -> {
            ServiceRegistry registry = ServiceRegistry.getInstance();
            if (registry != null) {
                registry.setConfig(ConfigLoader.load(context, System.currentTimeMillis()));
            }
        };
    }

    public synchronized ReportConfig getReportConfig() {
        if (reportConfig == null) {
            reportConfig = new ReportConfig(context);
        }
        return reportConfig;
    }

    public EventDispatcher getEventDispatcher() {
        return new EventDispatcher(new PayloadBuilder(this));
    }

    /** Status code of the host; -1 = no status. */
    public interface StatusProvider {
        int getStatusCode();
    }

    public interface UserSettings {
        int getLevel();
    }

    public interface ConfigManager {
        void refresh();
    }
}

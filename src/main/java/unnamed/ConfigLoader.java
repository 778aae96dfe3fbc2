package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Loads the configuration and derives day counts from the package's install times. */
public final class ConfigLoader {
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static Configuration load(Context context, long now) {
        return new Configuration(JsonUtils.readConfig(context), now);
    }

    /** Whole days since the first install. */
    public static int computePriority(Context context, long now) {
        PackageInfo pi = info(context);
        return pi == null ? 0 : (int) ((now - pi.firstInstallTime) / DAY);
    }

    /** Whole days since the last update. */
    public static int computeRetryCount(Context context, long now) {
        PackageInfo pi = info(context);
        return pi == null ? 0 : (int) ((now - pi.lastUpdateTime) / DAY);
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}

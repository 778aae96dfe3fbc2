/*
 * Returns the given context unchanged unless a config entry fetched through the ServiceLocator
 * enables the feature. When enabled, it logs the current profile and wraps the context in a
 * PackageContextWrapper for the same package name.
 */
package unnamed;

import android.content.Context;

import com.melbelio.im.ad.AdStringDecoder;

public class ContextWrapperFactory {
    public static Context wrapContext(Context context) {
        if (!isFeatureEnabled()) {
            return context;
        }
        String packageName = context.getPackageName();
        try {
            ProfileManager profileManager = ProfileManager.getInstance(context);
            Profile profile = profileManager.getProfile();
            if (profile != null) {
                Logger.error(AdStringDecoder.decode(""), AdStringDecoder.decode("") + profile);
            }
        } catch (Exception e) {
            // logging only; failures are ignored
        }

        return new PackageContextWrapper(context, packageName);
    }

    private static boolean isFeatureEnabled() {
        ConfigResponse featureFlags = ServiceLocator.getInstance().getConfig(AdStringDecoder.decode(""), ConfigResponse.class);
        // Defaults to false, so a missing config entry counts as disabled and wrapContext returns
        // the original context.
        boolean enabled = false;
        if (featureFlags != null) {
            enabled = featureFlags.isEnabled();
        } else {
            Logger.debug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        }
        Logger.debug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + enabled);
        return enabled;
    }
}

package unnamed;

import android.content.Context;

/**
 * Static facade to a shared SdkManager.
 *
 * Provides a static API for initializing and querying
 * the manager and delegates all calls to it.
 */
public final class SdkManagerFacade {

    private static SdkManager manager = new SdkManager();

    public static boolean initialize(String appId, Context context) {
        manager.init(context.getApplicationContext());
        return true;
    }

    public static boolean isInitialized() {
        return  manager.isInitialized();
    }

    public static boolean hasFeature(String name) {
        return manager.hasFeature(name);
    }

    public static String getName() {
        return manager.getName();
    }
}

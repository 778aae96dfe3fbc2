/*
 * Stores the context given to init and also publishes it through AppContext; until init runs,
 * hasFeature answers false without reading the settings.
 */
package unnamed;

import android.content.Context;

/** Holds the SDK's context and answers feature switches from the settings. */
public class SdkManager {
    private Context context;
    private boolean initialized;

    public SdkManager() {
    }

    public void init(Context ctx) {
        context = ctx;
        initialized = true;
        AppContext.setContext(ctx);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean hasFeature(String name) {
        // optBoolean gives false when the settings lack the key.
        return initialized && JsonUtils.readConfig(context).optBoolean(name);
    }

    public String getName() {
        return DebugLog.decode("");
    }
}

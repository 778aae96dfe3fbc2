/*
 * Lazily builds and keeps one TrackerInstance per name, so every later lookup with that name
 * returns the same object; the one-argument overload uses defaultKey.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class InstanceCache {
    public final static String defaultKey = TextDecoder.decode("");
    private static HashMap<String, TrackerInstance> cache;

    public static TrackerInstance getInstance(Context context) {
        return getInstance(context, InstanceCache.defaultKey);
    }

    public static TrackerInstance getInstance(Context context, String name) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        if (cache.containsKey(name)) {
            return cache.get(name);
        }
        // The instance is built from the application context rather than the caller's context,
        // because it outlives the call in the static map.
        TrackerInstance instance = new TrackerInstance(context.getApplicationContext(), name);
        cache.put(name, instance);
        return instance;
    }
}

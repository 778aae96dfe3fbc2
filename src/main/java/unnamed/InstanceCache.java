package unnamed;

import android.content.Context;

import java.util.HashMap;

public class InstanceCache {
    public final static String defaultKey = TextDecoder.decode("");
    private static HashMap<String, TrackerInstance> cache;

    public static TrackerInstance getInstance(Context context) {
        return getInstance(context, InstanceCache.defaultKey);
    }

    public static TrackerInstance getInstance(Context context, String str) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        if (cache.containsKey(str)) {
            return cache.get(str);
        }
        TrackerInstance instance = new TrackerInstance(context.getApplicationContext(), str);
        cache.put(str, instance);
        return instance;
    }
}

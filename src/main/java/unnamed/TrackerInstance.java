/*
 * Wraps one app-private SharedPreferences file. Writes use apply, so later reads see them at once
 * while the disk write finishes in the background, and a missing key yields the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String store over one named preferences file.
 */
public class TrackerInstance {
    private final SharedPreferences prefs;

    public TrackerInstance(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}

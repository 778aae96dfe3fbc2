/*
 * Static Log wrappers: log, info and the one-argument error use a fixed tag, while the
 * two-argument forms use the caller's tag.
 */
package unnamed;

import android.util.Log;

/** Static wrappers over android.util.Log; a hidden tag when none is passed. */
public final class Logger2 {
    /**
     * Resolved once when the class loads.
     */
    private static final String TAG = DebugLog.decode("");

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}

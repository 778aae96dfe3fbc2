/*
 * Thin static wrappers over android.util.Log at debug, info, error, warn and verbose levels. The
 * one-argument log and isDebug use a fixed tag.
 */
package unnamed;

import android.util.Log;

/** Static wrappers over android.util.Log. */
public final class Logger {
    private static final String TAG = DebugLog.decode("");

    /** Debug line; the parts are joined. */
    public static void debug(String tag, String... parts) {
        // The parts are concatenated with no separator, e.g. "a", "b" logs "ab"; a null part
        // appears as "null".
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p);
        }
        Log.d(tag, sb.toString());
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Same behavior as error.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void trace(String tag, String message) {
        Log.v(tag, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isDebug() {
        // Checks the level of the fixed tag only, not of any tag passed to the other methods.
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}

package unnamed;

import android.util.Log;

/** Decoder of the tracking code's hidden strings (returns its argument) and a debug log line. */
public final class DebugLog {
    public static String decode(String s) {
        return s;
    }

    public static void log(String message) {
        Log.d(decode(""), message);
    }
}

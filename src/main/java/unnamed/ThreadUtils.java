/*
 * Each call wraps the main looper in a new Handler, so runnables run on the main thread whichever
 * thread posts them; delays are in milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main looper. */
public final class ThreadUtils {
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static void postToMain(Runnable r) {
        main().post(r);
    }

    public static void postDelayedToMain(Runnable r, long ms) {
        main().postDelayed(r, ms);
    }
}

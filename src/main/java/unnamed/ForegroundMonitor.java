/*
 * A process-wide singleton holding a foreground flag: start samples it once from the process
 * importance and stop clears it. The listener is stored but is not called anywhere in this class.
 */
package unnamed;

import android.app.ActivityManager;

/** Tracks whether the process is in the foreground. */
public class ForegroundMonitor {
    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();
    private Listener listener;
    private boolean foreground;

    public static ForegroundMonitor getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reads the process importance. */
    public void start() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills info for the calling process, so the flag is a snapshot and does
        // not follow later changes.
        ActivityManager.getMyMemoryState(info);
        // Only IMPORTANCE_FOREGROUND counts; visible or foreground-service importance gives false.
        foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public void stop() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }

    /** Marker for foreground listeners. */
    public interface Listener {
    }
}

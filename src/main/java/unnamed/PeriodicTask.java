package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A task ticked every interval on the main looper by RepeatingRunnable until stopped. */
abstract class PeriodicTask {
    boolean stopped;
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable tickRunnable = new RepeatingRunnable(this);
    long interval;

    abstract void tick();
}

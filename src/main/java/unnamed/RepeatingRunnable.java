/*
 * Drives a PeriodicTask: each run calls tick, then reposts the task's runnable on its handler
 * after the interval, and stops once the stopped flag is set.
 */
package unnamed;

class RepeatingRunnable implements Runnable {
    private PeriodicTask owner;
    RepeatingRunnable(PeriodicTask task) {
        this.owner = task;
    }
    @Override
    public void run() {
        if (owner.stopped) {
            return;
        }
        // 回调执行tick
        owner.tick();
        owner.handler.postDelayed(owner.tickRunnable, owner.interval);
    }
}

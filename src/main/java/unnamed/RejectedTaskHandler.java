/*
 * Catches runnables a ThreadPoolExecutor refuses and offers them to the ThreadPoolManager's
 * overflow queue while holding manager.lock, so the append is serialized with any other code
 * synchronizing on that lock.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Keeps rejected runnables in the manager's overflow queue. */
public class RejectedTaskHandler implements RejectedExecutionHandler {
    private final ThreadPoolManager manager;

    public RejectedTaskHandler(ThreadPoolManager manager) {
        this.manager = manager;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        synchronized (manager.lock) {
            manager.queue.offer(r);
        }
    }
}

/*
 * Thread pool that tells a listener when each task starts and when one throws. After every task it
 * pulls one runnable from the manager's overflow queue under the manager's lock and executes it.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A pool that reports task start and failure and then resubmits one overflow runnable. */
public class ListeningThreadPoolExecutor extends ThreadPoolExecutor {
    private final ThreadPoolManager manager;
    private final ThreadPoolManager.ThreadEventListener listener;

    public ListeningThreadPoolExecutor(ThreadPoolManager manager, int corePoolSize, int maximumPoolSize,
                                       long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                       RejectedExecutionHandler handler, ThreadPoolManager.ThreadEventListener listener) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        listener.beforeTask(t, r);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // t is non-null only for exceptions escaping run; failures inside a Future returned by
        // submit stay in the Future and do not reach this method.
        if (t != null) {
            listener.onTaskFailed(r, t);
        }
        Runnable next;
        synchronized (manager.lock) {
            // The poll holds manager.lock, so taking from the manager's queue here is guarded by
            // that same lock.
            next = (Runnable) manager.queue.poll();
        }
        if (next != null) {
            // Executed outside the lock. Each finished task drains at most one queued runnable, so
            // a backlog empties one task at a time.
            execute(next);
        }
    }
}

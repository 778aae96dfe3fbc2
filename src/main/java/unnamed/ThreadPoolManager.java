/*
 * Creates ThreadPoolExecutor instances and records each manager in a shared static table keyed by
 * thread name. create checks its arguments and returns null on bad input. Each pool gets a
 * priority queue or a FIFO queue, plus a RejectedTaskHandler bound to this manager. When a
 * listener is given, a ListeningThreadPoolExecutor is used so the listener can observe tasks.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
	private ThreadPoolExecutor executor = null;
	Queue queue = null;
	/**
	 * Shared by all managers and guarded by synchronizing on the table itself; a later create with
	 * the same name replaces the earlier entry.
	 */
	private static HashMap executors = new HashMap();
	private RejectedExecutionHandler rejectionHandler = null;
	Object lock = new Object();

	private ThreadPoolManager(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit,
                              boolean priority, final ThreadEventListener listener) {
		queue = new ConcurrentLinkedQueue();
		this.rejectionHandler = new RejectedTaskHandler(this);
		BlockingQueue blockingQueue;
		// For PriorityBlockingQueue, 16 is only an initial capacity and the queue grows, so it
		// never fills and the pool stays at core size; queued tasks must be Comparable. The
		// LinkedBlockingQueue holds at most 16 tasks, after which extra threads up to
		// maximumPoolSize start and the rejection handler takes any overflow.
		if (priority) {
			blockingQueue = new PriorityBlockingQueue(16);
		} else {
			blockingQueue = new LinkedBlockingQueue(16);
		}

		if (listener == null) {
			executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue,
					rejectionHandler);
		} else {
			executor = new ListeningThreadPoolExecutor(this, corePoolSize, maximumPoolSize, keepAliveTime, timeUnit,
					blockingQueue, rejectionHandler, listener);
		}
	}

	public static ThreadPoolManager create(String threadName, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                           TimeUnit timeUnit, boolean priority, final ThreadEventListener listener) {
		// Returns null for a blank name, a negative core size, a maximum that is zero or below
		// core (core 4 with max 2 fails), or a negative keep-alive.
		if (threadName == null || "".equals(threadName.trim()) || corePoolSize < 0 || maximumPoolSize <= 0
				|| maximumPoolSize < corePoolSize || keepAliveTime < 0) {
			return null;
		}
		ThreadPoolManager manager = new ThreadPoolManager(corePoolSize, maximumPoolSize, keepAliveTime,
				timeUnit, priority, listener);
		synchronized (executors) {
			executors.put(threadName, manager);
		}
		return manager;
	}

	public void execute(Runnable runnable) {
		// Null runnables are ignored instead of being passed to the executor, which would throw on
		// them.
		if (runnable != null) {
			executor.execute(runnable);
		}
	}

	public void allowCoreThreadTimeout(boolean value)  {
		// allowCoreThreadTimeOut exists from API 9, so older versions skip the call.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			executor.allowCoreThreadTimeOut(value);
		}
	}


    /**
     * Callbacks for the listening executor: one before a task runs on a thread, and one when a
     * task fails with a throwable.
     */
    public interface ThreadEventListener {
		void beforeTask(Thread thread, Runnable runnable);
		void onTaskFailed(Runnable runnable, Throwable th);
	}

}

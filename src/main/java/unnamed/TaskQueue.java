package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A serial task queue that executes tasks one at a time on a
 * dedicated single-thread executor.
 *
 * Tasks are enqueued via {@link #enqueue(QueuedTask)} and -- once the
 * current task finishes (signalled by {@link #onTaskFinished(QueuedTask)}) --
 * the next task in the queue is started automatically.
 * A fresh {@link ThreadPoolExecutor} is created for each queue
 * instance.
 */
public class TaskQueue implements QueuedTask.Listener {
    private final ArrayDeque<QueuedTask> pendingTasks;
    private QueuedTask currentTask;
    private final BlockingQueue<Runnable> taskQueue;
    private final ThreadPoolExecutor executor;

    public TaskQueue() {
        this.pendingTasks = new ArrayDeque<>();
        this.currentTask = null;
        this.taskQueue = new LinkedBlockingQueue<>();
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.taskQueue);
    }

    private void runNext() {
        this.currentTask = this.pendingTasks.poll();
        if (this.currentTask != null) {
            this.currentTask.start(this.executor);
        }

    }

    @Override
    public void onTaskFinished(QueuedTask task) {
        this.currentTask = null;
        this.runNext();
    }

    public void enqueue(QueuedTask task) {
        task.setListener(this);
        this.pendingTasks.add(task);
        if (this.currentTask == null) {
            this.runNext();
        }

    }
}

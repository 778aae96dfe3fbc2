package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** A task of a TaskQueue: runs on the queue's executor and then reports it is finished. */
public abstract class QueuedTask {
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start(ThreadPoolExecutor executor) {
        executor.execute(() -> {
            execute();
            if (listener != null) listener.onTaskFinished(this);
        });
    }

    protected abstract void execute();

    public interface Listener {
        void onTaskFinished(QueuedTask task);
    }
}

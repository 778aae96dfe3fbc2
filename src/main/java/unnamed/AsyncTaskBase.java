package unnamed;

import android.os.AsyncTask;

/** An AsyncTask that reports to a callback. */
public abstract class AsyncTaskBase extends AsyncTask<Object, Void, Object> {
    protected Callback callback;

    public AsyncTaskBase(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onComplete(Object result);
    }
}

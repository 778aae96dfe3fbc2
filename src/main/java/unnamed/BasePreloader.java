/*
 * Base of the queue flusher: it gives subclasses the shared on-disk queue, the report counters and
 * a network check, and sends a batch through ReportUploader. It receives the upload result itself
 * as the UploadCallback. Either outcome hands the items to the session dispatcher, then posts a
 * task that clears the sending flag and asks the controller to update.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Base of the queue flusher: queue and counters access, the upload and its callbacks.
 */
public abstract class BasePreloader implements UploadCallback {
    Context context;
    boolean hasData;
    boolean sending;
    private final SessionController controller;
    /**
     * Created with this object as its callback, so each upload reports back to onUploadSucceeded
     * or onUploadFailed below.
     */
    private final ReportUploader uploader = new ReportUploader(this);

    BasePreloader(Context context, SessionController controller) {
        this.context = context;
        this.controller = controller;
    }

    AdQueueManager getQueue() {
        return AdQueueManager.getInstance(context, true);
    }

    Counters getCounters() {
        return ServiceRegistry.getInstance().getContainer().getReportConfig();
    }

    boolean isEnabled() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    boolean isBusy() {
        return sending;
    }

    void send(List<AdConfigItem> items) {
        uploader.upload(items);
    }

    @Override
    public void onUploadSucceeded(List<AdConfigItem> items) {
        controller.getDispatcher().sendQueued(items);
        finishUpload();
    }

    @Override
    public void onUploadFailed(List<AdConfigItem> items, String message) {
        controller.getDispatcher().sendPending(items);
        finishUpload();
    }

    /**
     * Because sending is cleared inside the posted task, just before controller.update(), isBusy
     * stays true until the dispatcher runs that task.
     */
    private void finishUpload() {
        controller.getDispatcher().post(() -> {
            sending = false;
            controller.update();
        });
    }
}

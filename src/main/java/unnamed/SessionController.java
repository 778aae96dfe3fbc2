/*
 * Runs event recording on a dedicated "session" HandlerThread through a MessageDispatcher. start,
 * stop and pause hand event JSON to the dispatcher, and finish posts a recording step. Each
 * recorded event goes to the AdPrefetcher and then schedules a progress message after the
 * prefetcher's delay; progress asks the prefetcher for its next batch.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

import com.im.sdk.session.event.EventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the session thread: records finished events in the queue and schedules the flushes.
 */
public class SessionController {
    private static SessionController instance;
    private final MessageDispatcher dispatcher;
    private final AdPrefetcher prefetcher;

    SessionController(Context context) {
        // Assigned before the thread and dispatcher exist, and each construction replaces the
        // previous instance.
        instance = this;
        HandlerThread thread = new HandlerThread("session");
        thread.start();
        dispatcher = new MessageDispatcher(this, thread.getLooper());
        prefetcher = new AdPrefetcher(context, this);
        dispatcher.sendUpdate();
    }

    public static SessionController getInstance() {
        return instance;
    }

    public void start(TrackingEvent event) {
        dispatcher.sendStartEvent(event.toJson());
    }

    public void stop(TrackingEvent event) {
        dispatcher.sendStopEvent(event.toJson());
    }

    public void pause(TrackingEvent event) {
        dispatcher.sendPauseEvent(event.toJson());
    }

    public void finish(TrackingEvent event) {
        // The JSON is built on the caller's thread; only record runs on the session thread.
        JSONObject json = event.toJson();
        dispatcher.post(() -> record(json));
    }

    void dispatch(EventType type, JSONObject json) {
        // A JSONException is only printed, and the event is still recorded without its type.
        try {
            json.put(DebugLog.decode(""), type.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        record(json);
    }

    private void record(JSONObject json) {
        prefetcher.reportJson(json);
        dispatcher.sendProgress(0, prefetcher.getDelayMillis());
    }

    void progress(int progress) {
        prefetcher.loadNextBatch();
    }

    void update() {
        long delay = prefetcher.getDelayMillis();
        // A negative delay schedules nothing.
        if (delay >= 0) {
            dispatcher.sendProgress(0, delay);
        }
    }

    AdQueueManager getTracker() {
        return prefetcher.getQueue();
    }

    MessageDispatcher getDispatcher() {
        return dispatcher;
    }
}

/*
 * Drives the tracking pipeline on Robolectric's main looper. The start schedules session events,
 * finished events become stored rows (read back through AppStartTest.rows), a timed flush raises
 * retry counts, and upload success deletes rows. Dispatcher messages remove rows or record session
 * events. The tests run in name order and share the registry, the controller and the stored rows,
 * so each reads counts that earlier tests leave behind; renaming a test changes what it sees.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppStartTest.idleSession;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;

import com.im.ad.queue.type.AdType;

import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tracking pipeline as the start joins it; one JVM, so t1 sees the process's first start. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TrackingPipelineTest {
    /**
     * One Robolectric application serves every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private List<AdConfigItem> rows() {
        return AppStartTest.rows(app);
    }

    /**
     * Advances the main looper's virtual clock, then idles the session side through
     * AppStartTest.idleSession. Every row count in these tests is read after this pair of steps.
     */
    private static void idleMain(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        idleSession();
    }

    @Test
    public void t1StartFinishesSessionEventsOnSchedule() {
        idleMain(200);
        // After 200 ms the start has stored 2 rows and a timestamp within a minute of now.
        assertEquals(2, rows().size());
        SharedPreferences prefs = ServiceRegistry.getInstance().getContainer().getPrefs();
        long stored = prefs.getLong(DebugLog.decode(""), 0);
        assertTrue(Math.abs(System.currentTimeMillis() - stored) < 60000);

        // A second AlarmScheduler over the same container must not add rows.
        new AlarmScheduler(ServiceRegistry.getInstance().getContainer());
        idleMain(200);
        assertEquals(2, rows().size());

        // Moves the stored time 8 h (28,800,000 ms) into the past. commit writes before returning,
        // so the value is in place before the broadcast.
        prefs.edit().putLong(DebugLog.decode(""), stored - 8 * 3600 * 1000L).commit();
        // A broadcast whose action is the package name; idleMain(0) runs the work it posts without
        // moving the clock, and one more row appears.
        app.sendBroadcast(new Intent(app.getPackageName()));
        idleMain(0);
        assertEquals(3, rows().size());
    }

    @Test
    public void t2FinishedEventIsQueuedOnceWithItsDeviceBlock() throws Exception {
        int before = rows().size();
        TrackingEvent event = ServiceRegistry.getInstance().getEvent("level").put("score", 42);
        // Finishing twice must still queue a single row.
        event.finish();
        event.finish();
        idleSession();
        List<AdConfigItem> rows = rows();
        assertEquals(before + 1, rows.size());
        JSONObject json = rows.get(before).getJson();
        assertEquals(42, json.getInt("score"));
        // The row keeps the values put on the event and adds a nested JSONObject under the key
        // DebugLog.decode gives.
        assertTrue(json.get(DebugLog.decode("")) instanceof JSONObject);
    }

    @Test
    public void t3FlushCountsFailedTriesAndUploadedRowsGo() {
        AdQueueManager queue = SessionController.getInstance().getTracker();
        queue.addAd(AdType.REWARDED, new JSONObject());
        ServiceRegistry.getInstance().getEvent("e").finish();
        idleSession();
        List<AdConfigItem> before = rows();
        // 61000 ms of virtual time; afterwards the same rows remain and each row has one more try
        // counted.
        idleMain(61000);
        idleSession();
        List<AdConfigItem> after = rows();
        assertEquals(before.size(), after.size());
        for (int i = 0; i < after.size(); i++) {
            // Rows are compared by index, so their stored order must not change across the flush.
            assertEquals(before.get(i).getRetryCount() + 1, after.get(i).getRetryCount());
        }

        // Together the two batches must cover every stored row, since reporting them uploaded
        // leaves no rows and an empty queue.
        List<AdConfigItem> batch = queue.takeAds(AdType.NATIVE, 50);
        batch.addAll(queue.takeAds(AdType.REWARDED, 50));
        new AdPrefetcher(app, SessionController.getInstance()).onUploadSucceeded(batch);
        idleSession();
        assertEquals(0, rows().size());
        assertEquals(0, queue.totalSize());
    }

    @Test
    public void t4SessionMessagesRemoveRowsAndReachTheController() throws Exception {
        AdQueueManager queue = SessionController.getInstance().getTracker();
        MessageDispatcher dispatcher = SessionController.getInstance().getDispatcher();
        for (int i = 0; i < 5; i++) {
            queue.addAd(AdType.NATIVE, new JSONObject());
        }
        List<AdConfigItem> items = queue.takeAds(AdType.NATIVE, 50);
        int size = items.size();
        // Messages 4, 5 and 7 each remove rows, by an id in the data bundle, by an array of ids
        // and by the item itself. That is 4 items in all, gone from both the queue and the stored
        // rows.
        Message byId = dispatcher.obtainMessage(4);
        byId.getData().putLong(DebugLog.decode("AhE="), items.get(0).getId());
        byId.sendToTarget();
        dispatcher.obtainMessage(5, new long[] {items.get(1).getId(), items.get(2).getId()}).sendToTarget();
        dispatcher.obtainMessage(7, items.get(3)).sendToTarget();
        idleSession();
        assertEquals(size - 4, queue.totalSize());
        assertEquals(size - 4, rows().size());

        // Messages 12, 13 and 14 each store one session row, expected as STOP, START and PAUSE in
        // that order. Message 11 then stores the finished event "f".
        for (int what = 12; what <= 14; what++) {
            dispatcher.obtainMessage(what, ServiceRegistry.getInstance().getEvent("s")).sendToTarget();
        }
        dispatcher.obtainMessage(11, ServiceRegistry.getInstance().getEvent("f").put("k", 1)).sendToTarget();
        idleSession();
        List<AdConfigItem> rows = rows();
        int n = rows.size();
        // 4 rows removed, then 4 added (3 session rows and 1 finished event), brings the count
        // back to size. The last four rows are those just added.
        assertEquals(size, n);
        String[] types = {"STOP", "START", "PAUSE"};
        for (int i = 0; i < 3; i++) {
            assertEquals(types[i], rows.get(n - 4 + i).getJson().getString(DebugLog.decode("")));
        }
        assertEquals(1, rows.get(n - 1).getJson().getInt("k"));
    }

    @Test
    public void t5InstallSourceCheck() {
        // isAllowed is false here and becomes true once the registry holds a Configuration, even
        // one built from an empty JSON object and 0.
        assertFalse(AlarmScheduler.isAllowed(app));
        ServiceRegistry.getInstance().setConfig(new Configuration(new JSONObject(), 0));
        assertTrue(AlarmScheduler.isAllowed(app));
    }

    @Test
    public void t6AnsweredUploadClosesTheResponse() {
        boolean[] closed = {false};
        ResponseBody body = new ResponseBody() {
            public MediaType contentType() { return null; }
            public long contentLength() { return 0; }
            public BufferedSource source() { return new Buffer(); }
            @Override public void close() { closed[0] = true; }
        };
        Response response = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(500).message("").body(body).build();
        // Even a 500 answer handed to onResponse, with no call and an uploader built with null,
        // must close the response body.
        new ReportUploader(null).onResponse(null, response);
        assertTrue(closed[0]);
    }
}

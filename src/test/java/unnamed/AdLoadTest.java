/*
 * Robolectric tests of AdLoadController. A local AdRecordServer on port 8089 serves records from a
 * temp JSON file, and each test loads through the load helper, then checks what the listener
 * received and what ItemCache holds.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adrecord.AdRecordServer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad records from ItemCache or the ad-record server stand-in (the settings' base URL: 127.0.0.1:8089). */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {
    static AdRecordServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        File data = Files.createTempDirectory("adrecords").resolve("records.json").toFile();
        // Record 1 has one field "a", record 2 is an empty object and no record 3 exists; the
        // error tests rely on this layout.
        Files.write(data.toPath(), "{\"1\":{\"\":\"a\"},\"2\":{}}".getBytes("UTF-8"));
        server = AdRecordServer.start(8089, data);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static AdRequest3 request(int adId, int cacheDuration) {
        AdRequest3 r = new AdRequest3();
        r.context = RuntimeEnvironment.getApplication();
        r.adId = adId;
        r.cacheDuration = cacheDuration;
        return r;
    }

    /** Loads and idles the main looper until the listener is called (bounded); every call is returned. */
    static List<Object> load(AdRequest3 r) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        new AdLoadController().setListener(new AdLoadListener() {
            public void onLoaded(CachedAd ad) { results.add(ad); }
            public void onError(ResumeCallback reason) { results.add(reason); }
        }).load(r);
        // Waits at most 100 rounds of 50 ms, about 5 seconds, idling the main looper so posted
        // listener calls run; any second call seen by then fails the size check.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        return results;
    }

    @Test
    public void recordFromServerIsSavedThenServedFromCacheAndRefreshed() throws Exception {
        CachedAd fetched = (CachedAd) load(request(1, 60)).get(0);
        assertEquals("a", fetched.data.getString(""));
        // The fetched record is stored in ItemCache, and the next load returns that same object
        // from the cache.
        assertSame(fetched, ItemCache.getInstance().get(1));
        assertSame(fetched, load(request(1, 60)).get(0));

        // A copy dated 120 s ago is still served at once, and then a background fetch replaces it
        // in the cache. The loop waits for that replacement, and the final size check shows the
        // refresh does not call the listener again.
        CachedAd stale = new CachedAd(1, fetched.data, System.currentTimeMillis() - 120_000);
        ItemCache.getInstance().save(stale);
        List<Object> results = load(request(1, 60));
        assertSame(stale, results.get(0));
        for (int i = 0; i < 100 && ItemCache.getInstance().get(1) == stale; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("a", ItemCache.getInstance().get(1).data.getString(""));
        assertNotSame(stale, ItemCache.getInstance().get(1));
        assertEquals(1, results.size());
    }

    @Test
    public void errorPaths() throws Exception {
        assertEquals(ResumeCallback.NO_RESULT, load(request(3, 60)).get(0));
        // Record 2 exists but is empty, so it is reported as EMPTY_RESULT and never cached.
        assertEquals(ResumeCallback.EMPTY_RESULT, load(request(2, 0)).get(0));
        assertNull(ItemCache.getInstance().get(2));

        AdRequest3 limited = request(1, 60);
        limited.frequencyRule = new AdFrequencyRule();
        limited.frequencyRule.limit = 1;
        limited.frequencyRule.count = 1;
        // A rule whose count already reaches its limit of 1 blocks the load.
        assertEquals(ResumeCallback.FREQUENCY_LIMITED, load(limited).get(0));

        ItemCache.getInstance().save(new CachedAd(1, new JSONObject("{\"\":1}"), System.currentTimeMillis() - 5000));
        Object replaced = load(request(1, 60)).get(0); // fetched again and cached in its place
        assertEquals("a", ((CachedAd) replaced).data.getString(""));
        assertSame(replaced, ItemCache.getInstance().get(1));

        Context app = RuntimeEnvironment.getApplication();
        // Robolectric reports no active network for the rest of this test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ItemCache.getInstance().save(new CachedAd(4, new JSONObject("{\"\":1}"), System.currentTimeMillis() - 5000));
        // Offline, a cached record that the controller rejects gives INVALID_CACHE. A cache
        // duration of 0 is not served from the fresh record 1 saved above and fails with
        // NO_NETWORK.
        assertEquals(ResumeCallback.INVALID_CACHE, load(request(4, 60)).get(0));
        assertEquals(ResumeCallback.NO_NETWORK, load(request(1, 0)).get(0));
    }
}

/*
 * Checks that each AnalyticsTracker call adds one stored row to the tracking queue and hands the
 * event to AppsFlyer and Adjust, and that clearSession empties the shared session map. Row counts
 * are read before and after, with the session dispatcher's looper drained each time, so only the
 * difference is asserted.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AnalyticsTracker's events. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    final Application app = RuntimeEnvironment.getApplication();

    static <T> T last(List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list; callers expect at least one recorded
        // event.
        return list.get(list.size() - 1);
    }

    @Test
    public void trackEventFinishesAnEventAndHandsItToAppsFlyerAndAdjust() {
        // The main looper runs the start's events first so the stored id exists; the session
        // looper is then drained so the baseline count is stable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the start's events store the device id
        AppStartTest.idleSession();
        int rows = AppStartTest.rows(app).size();
        String id = DeviceIdProvider.getStoredId(app);

        AnalyticsTracker.trackEvent(app, "level_up");
        AppStartTest.idleSession();
        // Exactly one new row for the tracked event.
        assertEquals(rows + 1, AppStartTest.rows(app).size());
        // hidden keys: the device id is the value left under the one key
        assertEquals(id, last(AppsFlyerLib.getInstance().eventValues).get(""));
        AdjustEvent event = last(Adjust.events);
        assertEquals("http://127.0.0.1:8089/", event.eventToken); // the settings' Adjust event token
        assertEquals(id, event.callbackParameters.get(""));
    }

    @Test
    public void savedValueAndFlushEachFinishAnEventClearSessionEmptiesTheSession() {
        AppStartTest.idleSession();
        int rows = AppStartTest.rows(app).size();
        AnalyticsTracker.saveEventValue("value");
        AnalyticsTracker.flushEvents();
        AppStartTest.idleSession();
        // Two new rows: one from saveEventValue and one from flushEvents.
        assertEquals(rows + 2, AppStartTest.rows(app).size());

        // This is the live map held by the config, so clearing it through the tracker shows up
        // here.
        Map<String, Object> session = ServiceRegistry.getInstance().getConfig().getSession();
        session.put("k", 1);
        AnalyticsTracker.clearSession();
        assertTrue(session.isEmpty());
    }
}

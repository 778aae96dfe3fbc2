/*
 * Robolectric tests that AdRecordBuilder updates the per-style counters of AdController2's
 * tracker, and that the builders and RequestTimer each add one stored row, counted after the
 * session thread is idled.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;

import com.im.fox.ad.style.Style;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad records (AdRecordBuilder) and request timing (RequestTimer → TimerBridge). */
@RunWith(RobolectricTestRunner.class)
public class AdRecordTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Tests compare counts before and after their own calls, so rows left by earlier tests do not
     * matter.
     */
    int rowsAfterIdle() {
        AppStartTest.idleSession();
        return AppStartTest.rows(app).size();
    }

    @Test
    public void showClickAndTimedStyleRecordsCountPerStyle() throws Exception {
        AdRequest3 request = new AdRequest3();
        AdController2.Tracker tracker = AdController2.getInstance().getTracker();
        // hidden keys: an event shows only its last field
        assertEquals("detail", AdRecordBuilder.buildShowRecord(request, Style.fb, "ch", null, 5, "x", "detail").toJson().get(""));
        // A second show for Style.fb, after the one inside the assertion above, brings its show
        // count to 2; the timed style record counts as a request for Style.vungle.
        AdRecordBuilder.buildShowRecord(request, Style.fb, "ch", null, 5, "x", "detail");
        AdRecordBuilder.buildClickRecord(request, Style.unity, "ch", null, 0, "x", "detail");
        assertEquals(7L, AdRecordBuilder.buildTimedStyleRecord(request, Style.vungle, "ch", 7, "x", "d").toJson().get(""));
        assertEquals(2, (int) tracker.shows.get(Style.fb));
        assertEquals(1, (int) tracker.clicks.get(Style.unity));
        assertEquals(1, (int) tracker.requests.get(Style.vungle));
        // Counters are kept per style, so Style.unity has a click but no shows.
        assertNull(tracker.shows.get(Style.unity));
    }

    @Test
    public void submitRecordAndFlushCacheEachQueueAnEvent() {
        int rows = rowsAfterIdle();
        AdRecordBuilder.submitRecord(new AdRequest3(), Style.adcolony, "ch", "n", 3, "x", "d", "note");
        AdRecordBuilder.flushCache();
        assertEquals(rows + 2, rowsAfterIdle());
    }

    @Test
    public void requestTimerMarksBecomeEvents() {
        // Twelve calls should add twelve rows, because TimerBridge turns each mark into one
        // finished event and ignores the null PauseCallback arguments.
        RequestTimer timer = new RequestTimer(new TimerHost() { });
        int rows = rowsAfterIdle();
        timer.markStart();
        timer.markPause(null);
        timer.notifyPause(null);
        timer.notifyResume(null);
        timer.notifyRefresh(null);
        timer.stopSession(ResumeCallback.NO_RESULT);
        timer.markStop();
        timer.sendStartEvent();
        timer.sendTimedEvent(ResumeCallback.NO_NETWORK);
        timer.sendEndEvent();
        timer.logSession(Collections.singletonMap("k", 1));
        timer.logEvent(Collections.singletonMap("k", 2));
        assertEquals(rows + 12, rowsAfterIdle());
    }
}

/*
 * Checks what the application's own start sets up: the registry, a live session dispatcher thread,
 * a receiver for the package-name action and two rows queued in SQLite. Its idleSession and rows
 * helpers are reused by other tests to drain the dispatcher looper and read up to 100 stored rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host creates the manifest's Application; its start joins the tracking pipeline. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static void idleSession() {
        // Runs every task queued on the session dispatcher's looper, which is separate from the
        // main looper and needs its own idle.
        shadowOf(SessionController.getInstance().getDispatcher().getLooper()).idle();
    }

    static List<AdConfigItem> rows(Application app) {
        // Reads at most 100 rows, which is well above the counts these tests expect.
        return AdDatabase.getInstance(app).loadAds(100);
    }

    @Test
    public void startQueuesTheFirstSessionEvents() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.renralin.yatzy", app.getPackageName());
        assertNotNull(ServiceRegistry.getInstance());
        assertTrue(SessionController.getInstance().getDispatcher().getLooper().getThread().isAlive());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(app.getPackageName())));
        idleSession();
        List<AdConfigItem> queued = rows(app);
        System.out.println("after start, rows in SQLite: " + queued.size());
        assertEquals(2, queued.size());

        // After 61 seconds of main-looper time the flush runs; idling the session looper twice
        // lets the flush and the work it queues finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        idleSession();
        idleSession();
        queued = rows(app);
        // The same two rows remain, each with retry count 1, so the flush attempt kept them in the
        // database.
        assertEquals(2, queued.size());
        for (AdConfigItem row : queued) {
            System.out.println("after flush: row " + row.getId() + " retry " + row.getRetryCount() + " " + row.getJsonText());
            assertEquals(1, row.getRetryCount());
        }
    }
}

/*
 * Simulates a second process start in one JVM. After the first start leaves two rows in SQLite,
 * the dispatcher looper is quit and the ServiceRegistry and AdQueueManager singletons are cleared
 * by reflection, so create builds fresh ones over the same database. The tracker must hold every
 * stored row again, and after the 61-second flush each row remains with retry count 1.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppStartTest.idleSession;
import static unnamed.AppStartTest.rows;

import android.app.Application;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rows a start leaves in SQLite come back at the next start; one JVM, so that start is simulated. */
@RunWith(RobolectricTestRunner.class)
public class QueueRestoreTest {

    /**
     * Sets the static field named instance to null; throws NoSuchFieldException if the class has
     * no such field.
     */
    private static void drop(Class<?> singleton) throws Exception {
        Field field = singleton.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void rowsLeftInSqliteAreRestoredAndFlushedAtTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        idleSession();
        int left = rows(app).size();
        assertEquals(2, left);

        // The process ends before its flush; the next one starts with the same database.
        SessionController.getInstance().getDispatcher().getLooper().quitSafely();
        drop(ServiceRegistry.class);
        drop(AdQueueManager.class);
        // Rebuilding the registry starts again over the same database.
        ServiceRegistry.create(app);
        idleSession();
        // Every stored row is back in the tracker's queue.
        assertEquals(left, SessionController.getInstance().getTracker().totalSize());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        idleSession();
        idleSession();
        assertEquals(left, rows(app).size());
        for (AdConfigItem row : rows(app)) {
            assertEquals(1, row.getRetryCount());
        }
    }
}

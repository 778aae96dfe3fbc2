/*
 * Exercises DeviceIdProvider against the shared preference store: the id made at start, moving a
 * legacy id into place, and the empty result when no id can be made. drainBackground posts a
 * countdown to AsyncRunner and waits for it, assuming the runner executes tasks in order so
 * earlier work is done. It also checks PermissionChecker against the manifest and
 * ConfigSourceAdapter reading the host settings with defaults.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device id store (all its keys are one hidden key), permission check, config source. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final TrackerInstance prefs = InstanceCache.getInstance(app);

    static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The ten-second limit makes a stuck queue fail the test instead of hanging it.
        AsyncRunner.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void startResolvesAndStoresTheIdThatGetIdAsyncHandsOver() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // first events build the device properties
        String id = DeviceIdProvider.getStoredId(app);
        UUID.fromString(id); // no advertising id, no readable OBB copy: a new UUID
        AtomicReference<String> got = new AtomicReference<>();
        DeviceIdProvider.getIdAsync(app, got::set);
        // The callback has already run when the assertion reads it, so a stored id is handed over
        // at once.
        assertEquals(id, got.get());
    }

    @Test
    public void resolveMovesAnOldIdElseMakesAUuid() {
        prefs.putString(DeviceIdProvider.legacyIdKey, "old-id");
        assertEquals("old-id", DeviceIdProvider.resolveId(app));
        assertNull(DeviceIdProvider.getStoredId(app)); // deleted from the old store, which is the new one
        String made = DeviceIdProvider.resolveId(app);
        UUID.fromString(made);
        // A second resolve with nothing to move creates a UUID and stores it.
        assertEquals(made, DeviceIdProvider.getStoredId(app));
    }

    @Test
    public void withoutAnAdvertisingIdTheIdIsNotStored() throws Exception {
        // With the legacy key removed, getCachedId returns an empty string and the background work
        // stores nothing.
        prefs.remove(DeviceIdProvider.legacyIdKey);
        assertEquals("", DeviceIdProvider.getCachedId(app));
        drainBackground();
        assertNull(DeviceIdProvider.getStoredId(app));
        AtomicReference<String> got = new AtomicReference<>();
        DeviceIdProvider.getIdAsync(app, got::set);
        drainBackground();
        // The async lookup also hands over an empty string once the queue drains.
        assertEquals("", got.get());
    }

    @Test
    public void permissionCheck() {
        assertTrue(PermissionChecker.hasPermission(app, Manifest.permission.INTERNET));
        assertFalse(PermissionChecker.hasPermission(app, Manifest.permission.CAMERA));
    }

    @Test
    public void configSourceReadsTheSettings() {
        ConfigSource source = new ConfigSourceAdapter(ServiceRegistry.getInstance().getContainer());
        // A missing key falls back to the given default.
        assertEquals(3, source.getIntValue("none", 3));
        assertEquals(7, source.getIntValue("", 7)); // the hidden key holds a section, not a number
        assertEquals("d", source.getStringValue("none", "d"));
        assertTrue(source.getStringValue("", null).contains("127.0.0.1:8089")); // that section as text
        assertTrue(source.isEnabled());
        assertEquals("", source.getSourceName());
    }
}

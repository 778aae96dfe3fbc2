/*
 * Checks the payload the host builds for events: the device group prepared for each event, the
 * device properties from DeviceInfoCollector, how dispatchResponse merges them into a config item,
 * and the upload body's encoding and checksum. All tests use the registry's shared container, so
 * property state built by one call is seen by the next.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;

import com.im.ad.queue.type.AdType;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device properties (DeviceInfoCollector as the host's settings) and the report payload. */
@RunWith(RobolectricTestRunner.class)
public class PayloadTest {
    final Application app = RuntimeEnvironment.getApplication();
    final AdHost host = ServiceRegistry.getInstance().getContainer();

    @Test
    public void everyEventGetsTheDeviceGroupEndingWithTheDaysSinceUpdate() throws Exception {
        // One day in milliseconds; setting the last update three days and one second ago keeps the
        // count past three whole days.
        long day = 24L * 60 * 60 * 1000;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime =
                System.currentTimeMillis() - 3 * day - 1000;
        TrackingEvent event = ServiceRegistry.getInstance().getEvent("");
        host.getEventDispatcher().prepare(event);
        // hidden keys: the group replaced the timestamp; its last field is the retry count (no status: -1)
        assertEquals(3, event.toJson().getJSONObject("").getInt(""));
        // fillTimestamp stores a Date object in the event, not a number.
        new PayloadBuilder(host).fillTimestamp(event);
        assertTrue(event.toJson().get("") instanceof Date);
    }

    @Test
    public void propertiesAddTheMemorySizeOnceThenTheSecondaryId() {
        DeviceInfoCollector settings = (DeviceInfoCollector) host.getSettings();
        // The first getProperties call sets memoryMb to getTotalMemory divided by 1024.
        settings.getProperties();
        assertEquals(MemoryUtils.getTotalMemory() / 1024, settings.memoryMb);
        // A later call also holds the device id, the same one getOrCreateId gives.
        assertEquals(DeviceIdProvider.getOrCreateId(app), settings.getProperties().get(""));
    }

    @Test
    public void fillParamsCopiesThePropertiesOrFillsTheDeviceGroup() throws Exception {
        host.getSettings().getProperties(); // the memory size is in
        AdConfigItem plain = new AdConfigItem(AdType.NATIVE, new JSONObject().put("k", 1));
        host.getEventDispatcher().dispatchResponse(plain);
        // A plain item keeps its own fields and gains the copied properties, including the device
        // id.
        assertEquals(1, plain.getJson().getInt("k"));
        assertEquals(DeviceIdProvider.getOrCreateId(app), plain.getJson().get(""));

        AdConfigItem grouped = new AdConfigItem(AdType.NATIVE, new JSONObject().put("", new JSONObject().put("", "x")));
        host.getEventDispatcher().dispatchResponse(grouped);
        // the listed fields go into the group; the screen height is the last one written
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, grouped.getJson().getJSONObject("").getInt(""));
    }

    @Test
    public void uploadBodyStaysPlainAndItsChecksumIsMd5Hex() {
        assertEquals("[{}]", AesEncryptor.encrypt("[{}]")); // hidden cipher names: no cipher
        // The MD5 of "abc", written as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.hashHex("abc".getBytes()));
    }
}

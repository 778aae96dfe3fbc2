/*
 * Robolectric tests that the media volume reaches running OMID sessions through AdSessionManager,
 * and that AdSessionHolder cancels its session and reads its placement id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.iab.omid.library.adcolony.adsession.g;
import com.iab.omid.library.adcolony.walking.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSessionVolumeTest {

    /**
     * Notifying the volume_music settings URI reaches observers registered for descendants of the
     * system settings URI, and idling the main looper runs their callbacks before the assertions.
     */
    static void setMusicVolume(Application app, AudioManager audio, int value) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start's AdSessionManager runs while OMID sessions run and hands them the media volume. */
    @Test
    public void runningSessionsGetTheMediaVolume() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Set before any session is added, so the first value read must be 3/max, for example 0.2
        // with a maximum of 15.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        OmidSessionTracker tracker = OmidSessionTracker.getInstance();
        g first = new g();
        g second = new g();
        tracker.addRunningSession(first);
        assertTrue(ForegroundMonitor.getInstance().isForeground());
        assertTrue(a.h().running);
        assertEquals(3f / max, first.k().last, 1e-6);
        tracker.addRunningSession(second);

        setMusicVolume(app, audio, max);
        assertEquals(1f, first.k().last, 0);
        assertEquals(1f, second.k().last, 0);

        // Removing one session keeps the checked running flag set; removing the last should clear
        // it and end the foreground state.
        tracker.removeSession(first);
        assertTrue(a.h().running);
        tracker.removeSession(second);
        assertFalse(a.h().running);
        assertFalse(ForegroundMonitor.getInstance().isForeground());
        // With no session left, the change to 1 is not picked up, so the manager keeps reporting
        // 1.0.
        setMusicVolume(app, audio, 1);
        assertEquals(1f, AdSessionManager.getInstance().getVolume(), 0);
    }

    @Test
    public void holderCancelsItsSessionAndReadsThePlacement() {
        AdSessionHolder holder = new AdSessionHolder();
        // Cancelling with no session set must not throw; once a session is set, cancel runs it
        // exactly once.
        holder.cancel();
        int[] cancelled = {0};
        holder.session = () -> cancelled[0]++;
        holder.cancel();
        assertEquals(1, cancelled[0]);
        // commit writes synchronously, so the holder sees the placement id at once.
        ServiceRegistry.getInstance().getContainer().getPreferences().edit().putString("", "p7").commit();
        assertEquals("p7", holder.getPlacementId());
    }
}

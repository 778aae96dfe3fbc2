/*
 * Covers how the start wires Adjust: the app token from the settings, AdjustTracker as the
 * attribution listener, and resume and pause forwarded from the activity lifecycle. The
 * attribution test calls the listener directly: a null attribution only flushes, the first real
 * one builds the profile, writes its channel into the device properties and replaces the host's
 * config, and a later one leaves the profile alone. The last test shows init throws when the
 * assets, and so the Adjust settings, are missing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Adjust attribution as the app's start joins it. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startConfiguresAdjustAndForwardsResumeAndPause() {
        assertEquals("http://127.0.0.1:8089/", Adjust.config.appToken);
        assertSame(AdjustTracker.getInstance(), Adjust.config.onAttributionChangedListener);
        // Building and resuming an activity sets Adjust.resumed; pausing clears it.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(Adjust.resumed);
        activity.pause();
        assertFalse(Adjust.resumed);
    }

    @Test
    public void firstAttributionSetsTheProfileLaterOnesOnlyRecordTheirValue() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        DeviceInfoCollector settings = (DeviceInfoCollector) registry.getContainer().getSettings();
        ProfileManager profiles = ProfileManager.getInstance(app);
        Configuration config = registry.getConfig();
        OnAttributionChangedListener listener = Adjust.config.onAttributionChangedListener;
        AppStartTest.idleSession();
        int rows = AppStartTest.rows(app).size();

        listener.onAttributionChanged(null); // only flushes
        assertFalse(profiles.isInitialized());
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Some Network";
        attribution.campaign = "Spring (12)";
        attribution.adgroup = "group (34)";
        attribution.creative = "banner (56)";
        attribution.clickLabel = "label";
        listener.onAttributionChanged(attribution);
        // hidden network names and split markers: any network is the single-keyword match (3), id and name ""
        assertEquals("Profile{id=, name=, type=3, channel=Some Network}", profiles.getProfile().toString());
        assertEquals("Some Network", settings.params.get("")); // the properties took the profile (channel last)
        assertNotSame(config, registry.getConfig()); // and the host's config was refreshed

        attribution.network = "Other";
        listener.onAttributionChanged(attribution);
        // The channel stays the first attribution's network; the later "Other" does not overwrite
        // it.
        assertEquals("Some Network", profiles.getProfileChannel());
        AppStartTest.idleSession();
        assertEquals(rows + 3, AppStartTest.rows(app).size()); // flush, analytics event, recorded value
    }

    @Test(expected = RuntimeException.class)
    public void initWithoutAnAdjustSectionThrows() {
        // getApplicationContext returns the wrapper itself so that init reads assets through the
        // overriding getAssets.
        AdjustTracker.getInstance().init(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public AssetManager getAssets() {
                return null; // no settings
            }
        });
    }
}

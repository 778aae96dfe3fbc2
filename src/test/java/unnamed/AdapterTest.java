/*
 * Drives each ad network adapter end to end under Robolectric. A load starts through
 * AdCallback.create with the network's Style, the main looper is advanced so delayed and posted
 * work runs, and a Rec listener logs each report as a word that the assertions compare in order.
 * Rec.show then calls loadAsync on the loaded ad and advances the looper again, so a show's whole
 * report sequence lands in the same log. Failures from an empty id or missing settings are covered
 * too, as are the TopOn wrapper's choice of activity and the Mintegral template hand-off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.facebook.ads.InterstitialAd;
import com.im.fox.ad.style.Style;
import com.im.widget.ui.RequestActivity;
import com.ironsource.mediationsdk.IronSource;
import com.mintegral.msdk.reward.callback.RewardTask;
import com.mintegral.msdk.reward.loader.TemplateLoader;
import com.mintegral.msdk.videocommon.download.DownloadRegistry;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each network adapter loads, shows, clicks, rewards and closes through its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    /** Records the adapter's reports; onShow runs inside the shown report (a tap on the showing ad). */
    static class Rec implements AdEventListener {
        /**
         * Each report appends one word, so the string form reads like "[loaded, shown, closed]"
         * and tests can assert the exact order.
         */
        final List<String> log = new ArrayList<>();
        /**
         * Set only by onAdLoaded; show() dereferences it, so calling show() after a failed load
         * throws NullPointerException.
         */
        BaseAd<?> ad;
        Runnable onShow;

        public void onAdLoaded(BaseAd<?> e) { ad = e; log.add("loaded"); }
        public void onAdClicked(BaseAd<?> e) { log.add("clicked"); }
        public void onAdClosed(BaseAd<?> e) { log.add("closed"); }
        public void onAdFail(AdFailure error) { log.add("failed"); }
        /**
         * onShow runs after "shown" is logged, so whatever it triggers, such as a click, appears
         * after it in the log.
         */
        public void onAdShowed(BaseAd<?> e) { log.add("shown"); if (onShow != null) onShow.run(); }
        public void onRewarded(BaseAd<?> e, AdRequest reward) { log.add("reward"); }

        String show() {
            // Showing goes through loadAsync on the loaded ad; the looper is then idled so
            // callbacks posted during playback are recorded before the log is read.
            ad.loadAsync();
            idle();
            return log.toString();
        }
    }

    static void idle() {
        // Six seconds of fake time covers the five-second wait after a configure that the AdColony
        // test relies on, plus any posted callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /**
     * Only starts the load; the looper is not advanced, so callers can check state before any
     * posted work runs.
     */
    static Rec start(Style style, String id, Activity activity) {
        Rec rec = new Rec();
        AdLoadOptions options = new AdLoadOptions();
        options.appContext = RuntimeEnvironment.getApplication();
        options.hostActivity = activity;
        options.listener = rec;
        AdCallback.create(style).load(id, options);
        return rec;
    }

    static Rec load(Style style, String id, Activity activity) {
        Rec rec = start(style, id, activity);
        idle();
        return rec;
    }

    /** Starts a load with no settings (no app id), then puts the settings back. */
    static Rec startWithoutAppId(Style style, Activity activity) {
        // The adapters read their settings through AppContext, so clearing it leaves them without
        // an app id; the finally block restores it even if start throws, so later tests still see
        // their settings.
        Context saved = AppContext.getContext();
        AppContext.setContext(null);
        try {
            return start(style, "x", activity);
        } finally {
            AppContext.setContext(saved);
        }
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void adColonyDelaysAQuickReconfigureThenRewardsOnlyAFinishedView() {
        // The second configure comes within five seconds of the first, so after one second of fake
        // time zoneB is still not configured.
        start(Style.adcolony, "zoneA", null);
        Rec b = start(Style.adcolony, "zoneB", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(AdColony.zoneIds.contains("zoneB")); // waits out the 5 s since the last configure
        idle();
        assertTrue(AdColony.zoneIds.contains("zoneB"));
        assertTrue(b.ad instanceof AdColonyInterstitialWrapper);
        assertEquals("[loaded, shown, reward, closed]", b.show());
        // A second load of the same zone; removing the reward listener before showing models a
        // view closed early, so no reward entry appears.
        Rec early = load(Style.adcolony, "zoneB", null);
        AdColony.removeRewardListener(); // closed before the end: the SDK grants no reward
        assertEquals("[loaded, shown, closed]", early.show());
        // An empty zone id fails with a single failed report and nothing else.
        assertEquals("[failed]", load(Style.adcolony, "", null).log.toString());
    }

    @Test
    public void facebookInterstitialShowsAndNativeLoads() {
        Rec rec = load(Style.fb, "fbInterstitial", null);
        assertTrue(rec.ad instanceof FacebookInterstitialWrapper);
        // Clicking the interstitial from inside the shown report puts "clicked" between shown and
        // closed.
        rec.onShow = ((InterstitialAd) rec.ad.adObject)::click;
        assertEquals("[loaded, shown, clicked, closed]", rec.show());
        assertEquals("[failed]", load(Style.fb, "", null).log.toString());
        assertTrue(load(Style.fbNative, "fbNative", null).ad instanceof AdRequestTask);
    }

    @Test
    public void ironSourceLoadsThroughRequestActivityThenShows() {
        Rec rec = load(Style.ironsource, "isInterstitial", null);
        // IronSource loads only once RequestActivity runs, so right after load nothing is
        // reported; the test then builds the activity the adapter started and idles.
        assertEquals("[]", rec.log.toString());
        Robolectric.buildActivity(RequestActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        assertTrue(rec.ad instanceof IronSourceTask);
        rec.onShow = () -> IronSource.clickISDemandOnlyInterstitial("isInterstitial");
        assertEquals("[loaded, shown, clicked, closed]", rec.show());
        rec.onShow = null;
        // shown again: nothing is ready any more
        assertEquals("[loaded, shown, clicked, closed, failed, closed]", rec.show());
        // Without settings the IronSource adapter reports a single failure.
        assertEquals("[failed]", startWithoutAppId(Style.ironsource, null).log.toString());
    }

    @Test
    public void vungleInitializesLoadsAndPlays() {
        Rec rec = load(Style.vungle, "vunglePlacement", null);
        assertTrue(rec.ad instanceof VungleAdWrapper);
        rec.onShow = Vungle::clickAd;
        assertEquals("[loaded, shown, clicked, reward, closed]", rec.show());
    }

    @Test
    public void unityInitializesFirstThenLoadsAndShows() {
        Activity activity = activity();
        // Unity has to initialize before it loads: the first proper load only initializes and
        // reports nothing, and the next load succeeds and can show.
        assertEquals("[failed]", startWithoutAppId(Style.unity, activity).log.toString());
        assertEquals("[]", load(Style.unity, "unityPlacement", activity).log.toString());
        assertTrue(UnityAds.isInitialized());
        Rec rec = load(Style.unity, "unityPlacement", activity);
        assertTrue(rec.ad instanceof TaskWrapper);
        assertEquals("[loaded, shown, reward, closed]", rec.show());
    }

    @Test
    public void topOnShowsWithTheOwnersActivityOrWithout() {
        ATRewardVideoAd ad = new ATRewardVideoAd();
        RewardVideoWrapper wrapper = new RewardVideoWrapper(ad);
        // With no callback set, show still succeeds and passes no activity, so lastActivity stays
        // null.
        assertTrue(wrapper.show());
        assertNull(ad.lastActivity);
        AdCallback owner = AdCallback.create(Style.fb);
        Activity activity = activity();
        // Once the wrapper's owner is bound to an activity, the next show passes that activity;
        // showCount 2 counts both shows.
        owner.bindActivity(activity);
        wrapper.setCallback(owner);
        assertTrue(wrapper.show());
        assertSame(activity, ad.lastActivity);
        assertEquals(2, ad.showCount);
        // A wrapper around no ad returns false instead of showing.
        assertFalse(new RewardVideoWrapper(null).show());
    }

    @Test
    public void mintegralTemplateRunnableHandsTheTaskStateToTheLoader() {
        RewardTask task = new RewardTask();
        task.reward.rewarded = true;
        task.reward.position = 3;
        task.info.templateUrl = "http://host/template";
        task.extra = "extra";
        // Registers a local path for the template URL so loadTemplate finds it; it comes back as
        // the twelfth argument.
        DownloadRegistry.getInstance().putPath("http://host/template", "/data/template");
        task.loadTemplate("a", "b", "c");
        Object[] args = TemplateLoader.getInstance().lastArgs;
        // The first 14 arguments the loader got: the reward flag, the three ids, the template URL,
        // position 3, the info object, extra and the local path, in this fixed order.
        assertEquals(Arrays.asList(true, null, false, false, "a", "b", "c", "http://host/template", 3,
                task.info, "extra", "/data/template", "c", 0), Arrays.asList(args).subList(0, 14));
    }
}

/*
 * Forms the base of every ad network adapter. create picks the subclass for a Style, and load
 * stores the placement and the options, then either starts loading through initialize or reports a
 * failure at once. Subclasses load in startLoad and report through the notify methods, which
 * forward to the listener taken from the options. loadedAd links a successful load to the later
 * shown, clicked, closed and rewarded reports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStrings;

/**
 * Base of every ad network adapter: loads one placement and reports its results to the listener.
 */
public abstract class AdCallback {
    protected String placementId;
    /**
     * Stays unknown unless the adapter came from create, which sets the requested style.
     */
    protected Style style = Style.unknown;
    protected AdLoadOptions adOptions;
    protected AdEventListener adListener;
    protected Activity activity;
    protected boolean initialized;
    protected BaseAd<?> loadedAd;
    protected Context context;

    public AdCallback() {
    }

    /** The adapter for a style, or null when no adapter serves it. */
    public static AdCallback create(Style style) {
        // Only the seven styles below have adapters; admob, applovin, mtg, topon, max and
        // chartboost, among others, get null, so callers must check for it.
        AdCallback adapter;
        switch (style) {
            case adcolony: adapter = new AdColonyRewardAd(); break;
            case vungle: adapter = new VungleInterstitialAd(); break;
            case unity: adapter = new AdView(); break;
            case ironsource: adapter = new IronSourceInterstitial(); break;
            case ironsourceBanner: adapter = new IronSourceBannerAdapter(); break;
            case fb: adapter = new FacebookInterstitialAdapter(); break;
            case fbNative: adapter = new FacebookNativeAdLoader(); break;
            default: return null;
        }
        // Set after construction, so subclass constructors still see unknown.
        adapter.style = style;
        return adapter;
    }

    /** Loads the placement with the given options; the result goes to {@code options.listener}. */
    public void load(String placementId, AdLoadOptions options) {
        // Every field is stored before isAvailable and startLoad run, so subclasses can read the
        // placement, context, activity and listener there.
        this.placementId = placementId;
        this.adOptions = options;
        this.context = options.appContext;
        this.activity = options.hostActivity;
        this.adListener = options.listener;
        if (isAvailable()) {
            // By default initialize runs startLoad at once; a subclass can override it to run
            // startLoad only after its SDK is ready.
            initialize(this::startLoad);
        } else {
            notifyLoadFailed(AdStrings.decode(""));
        }
    }

    public Style getStyle() {
        return style;
    }

    protected Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    protected void initialize(Runnable r) {
        r.run();
    }

    protected void release() {
    }

    protected boolean isAvailable() {
        return true;
    }

    public void attachListener() {
    }

    String getAdNetworkName() {
        return AdStrings.decode("");
    }

    protected abstract void startLoad();

    protected void log(String message) {
        Logger.debug(getAdNetworkName(), message);
    }

    protected void reportError(String message) {
        Logger.error(getAdNetworkName(), message);
    }

    /**
     * Kept so that later reports of shows, clicks, closes and rewards pass the same ad object to
     * the listener.
     */
    protected void notifyLoaded(BaseAd<?> ad) {
        loadedAd = ad;
        if (adListener != null) adListener.onAdLoaded(ad);
    }

    /**
     * Load and show failures reach the listener through the same onAdFail call, so the listener
     * cannot tell them apart by the method called.
     */
    protected void notifyLoadFailed(String message) {
        if (adListener != null) adListener.onAdFail(new AdFailure(message));
    }

    protected void notifyShowFailed(String message) {
        if (adListener != null) adListener.onAdFail(new AdFailure(message));
    }

    protected void notifyAdShown() {
        if (adListener != null) adListener.onAdShowed(loadedAd);
    }

    protected void notifyAdClicked() {
        if (adListener != null) adListener.onAdClicked(loadedAd);
    }

    protected void notifyAdClosed() {
        if (adListener != null) adListener.onAdClosed(loadedAd);
    }

    protected void notifyRewarded(AdRequest reward) {
        if (adListener != null) adListener.onRewarded(loadedAd, reward);
    }
}

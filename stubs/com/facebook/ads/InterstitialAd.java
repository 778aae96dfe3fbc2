// Stand-in for the Facebook Audience Network SDK: loadAd fills a non-empty placement id (onAdLoaded),
// else onError; show() of a loaded ad plays displayed, impression, dismissed. Callbacks on the main looper.
// click(): a run's tap on the showing ad; called on the main looper (e.g. from the impression callback),
// it delivers onAdClicked there at once, as a tap would.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        if (listener == null) return;
        InterstitialAdListener l = listener;
        if (TextUtils.isEmpty(placementId)) {
            post(() -> l.onError(this, new AdError(AdError.NO_FILL_CODE, "No fill")));
        } else {
            loaded = true;
            post(() -> l.onAdLoaded(this));
        }
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener l = listener;
        post(() -> {
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
            l.onInterstitialDismissed(this);
        });
        return true;
    }

    public void click() {
        if (listener != null) listener.onAdClicked(this);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

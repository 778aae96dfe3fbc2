// Stand-in for the Facebook Audience Network SDK: loadAd fills a non-empty placement id (onAdLoaded),
// else onError; no ad content (text getters return null). registerViewForInteraction on a loaded ad
// logs one impression and makes a click on the registered view report onAdClicked. Callbacks on the
// main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean impressionLogged;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        if (listener == null) return;
        NativeAdListener l = listener;
        if (TextUtils.isEmpty(placementId)) {
            post(() -> l.onError(this, new AdError(AdError.NO_FILL_CODE, "No fill")));
        } else {
            loaded = true;
            post(() -> l.onAdLoaded(this));
        }
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView) {
        if (!loaded) return;
        NativeAdListener l = listener;
        view.setOnClickListener(v -> post(() -> l.onAdClicked(this)));
        if (!impressionLogged) {
            impressionLogged = true;
            post(() -> l.onLoggingImpression(this));
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

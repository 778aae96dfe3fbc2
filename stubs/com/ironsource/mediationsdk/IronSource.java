// Stand-in for the IronSource SDK: a demand-only interstitial load with a non-empty instance id is
// ready, else load failed; showing a ready one plays opened, closed. A banner load with a non-empty
// placement is loaded, else load failed. No init step. Callbacks on the main looper.
// clickISDemandOnlyInterstitial(id): a run's tap on the showing interstitial; called on the main looper
// (e.g. from the opened callback), it delivers onInterstitialAdClicked there at once, as a tap would.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

import java.util.HashSet;
import java.util.Set;

public class IronSource {
    public static final int NO_FILL_CODE = 509;
    public static final int SHOW_FAILED_CODE = 520;
    public static ISDemandOnlyInterstitialListener interstitialListener;
    public static boolean trackNetworkState;
    static final Set<String> readyInstances = new HashSet<>();

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    public static void loadISDemandOnlyInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener l = interstitialListener;
        if (TextUtils.isEmpty(instanceId)) {
            if (l != null) post(() -> l.onInterstitialAdLoadFailed(instanceId, new IronSourceError(NO_FILL_CODE, "No fill")));
            return;
        }
        readyInstances.add(instanceId);
        if (l != null) post(() -> l.onInterstitialAdReady(instanceId));
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        ISDemandOnlyInterstitialListener l = interstitialListener;
        boolean ready = readyInstances.remove(instanceId);
        if (l == null) return;
        if (ready) {
            post(() -> {
                l.onInterstitialAdOpened(instanceId);
                l.onInterstitialAdClosed(instanceId);
            });
        } else {
            post(() -> l.onInterstitialAdShowFailed(instanceId, new IronSourceError(SHOW_FAILED_CODE, "No ad to show")));
        }
    }

    public static void clickISDemandOnlyInterstitial(String instanceId) {
        if (interstitialListener != null) interstitialListener.onInterstitialAdClicked(instanceId);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout layout, String placementName) {
        BannerListener l = layout.listener;
        if (l == null) return;
        if (TextUtils.isEmpty(placementName)) {
            post(() -> l.onBannerAdLoadFailed(new IronSourceError(NO_FILL_CODE, "No fill")));
        } else {
            post(l::onBannerAdLoaded);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

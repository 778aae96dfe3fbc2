// Stand-in for the Unity Ads SDK: initialize with a non-empty game id marks it initialized (no
// callback); load(id) after that with a non-empty id makes the placement ready (onUnityAdsReady to the
// listeners); show of a ready placement runs start, finish COMPLETED. Errors go to onUnityAdsError.
// Callbacks on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    private static final String VERSION = "unity-ads-standin-1.0";
    public static String gameId;
    public static boolean testMode;
    static boolean initialized;
    static final Set<IUnityAdsExtendedListener> listeners = new LinkedHashSet<>();
    static final Set<String> ready = new HashSet<>();

    public enum UnityAdsError { INITIALIZE_FAILED, NOT_INITIALIZED, INVALID_ARGUMENT, SHOW_ERROR }

    /**
     * Only COMPLETED exists here, so each successful show finishes as completed; Unity Ads also
     * reports SKIPPED and ERROR.
     */
    public enum FinishState { COMPLETED }

    /**
     * Empty, unlike Unity Ads' placement states, and onUnityAdsPlacementStateChanged is never
     * called here.
     */
    public enum PlacementState { }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(IUnityAdsExtendedListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        if (TextUtils.isEmpty(gameId)) {
            error(UnityAdsError.INITIALIZE_FAILED, "No game id");
            return;
        }
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        initialized = true;
    }

    /**
     * True if any placement is ready, whereas Unity Ads' no-argument form checks the default
     * placement.
     */
    public static boolean isReady() {
        return !ready.isEmpty();
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void load(String placementId) {
        if (!initialized) {
            error(UnityAdsError.NOT_INITIALIZED, "Not initialized");
        } else if (TextUtils.isEmpty(placementId)) {
            error(UnityAdsError.INVALID_ARGUMENT, "No placement id");
        } else {
            ready.add(placementId);
            post(l -> l.onUnityAdsReady(placementId));
        }
    }

    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) {
            error(UnityAdsError.SHOW_ERROR, "Placement not ready");
            return;
        }
        post(l -> l.onUnityAdsStart(placementId));
        post(l -> l.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }

    public static String getVersion() {
        return VERSION;
    }

    private static void error(UnityAdsError error, String message) {
        post(l -> l.onUnityAdsError(error, message));
    }

    private interface Call {
        void to(IUnityAdsExtendedListener listener);
    }

    private static void post(Call call) {
        List<IUnityAdsExtendedListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsExtendedListener l : targets) call.to(l);
        });
    }
}

// Stand-in for the Vungle SDK: init with a non-empty app id initializes (onSuccess), else onError; after
// that a load of a non-empty placement id is filled (onAdLoad), else onError; playing a loaded placement
// runs start, viewed, rewarded, end. Callbacks on the main looper.
// clickAd(): a run's tap on the playing ad; called on the main looper (e.g. from the start callback), it
// delivers onAdClick to the last played ad's callback there at once, as a tap would.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    public static String appId;
    static boolean initialized;
    static final Set<String> loaded = new HashSet<>();
    static String playingId;
    static PlayAdCallback playing;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            post(() -> callback.onError(new VungleException(VungleException.NO_APP_ID)));
            return;
        }
        Vungle.appId = appId;
        initialized = true;
        post(callback::onSuccess);
    }

    public static void loadAd(String placementId, AdConfig config, LoadAdCallback callback) {
        if (!initialized) {
            post(() -> callback.onError(placementId, new VungleException(VungleException.NOT_INITIALIZED)));
        } else if (TextUtils.isEmpty(placementId)) {
            post(() -> callback.onError(placementId, new VungleException(VungleException.NO_FILL)));
        } else {
            loaded.add(placementId);
            post(() -> callback.onAdLoad(placementId));
        }
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            post(() -> callback.onError(placementId, new VungleException(VungleException.NOT_LOADED)));
            return;
        }
        playingId = placementId;
        playing = callback;
        post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }

    public static void clickAd() {
        if (playing != null) playing.onAdClick(playingId);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

// Stand-in for the AdColony SDK: configure marks it configured for a non-empty app id; a request for a
// non-empty zone id after that is filled, otherwise not filled. Callbacks run on the main looper.
package com.adcolony.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
    public static Application application;
    public static String appId;
    public static final List<String> zoneIds = new ArrayList<>();
    public static AdColonyAppOptions appOptions;
    public static AdColonyRewardListener rewardListener;
    public static boolean configured;

    public static boolean configure(Application app, String appId, String... zoneIds) {
        if (TextUtils.isEmpty(appId)) return false;
        application = app;
        AdColony.appId = appId;
        for (String zone : zoneIds) {
            if (!AdColony.zoneIds.contains(zone)) AdColony.zoneIds.add(zone);
        }
        configured = true;
        return true;
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean removeRewardListener() {
        rewardListener = null;
        return true;
    }

    /**
     * This stub fills at once on the main looper with no ad request, while the AdColony SDK
     * fetches an ad over the network and may leave a zone unfilled.
     */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (!configured || TextUtils.isEmpty(zoneId)) {
            post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
            return false;
        }
        AdColonyInterstitial ad = new AdColonyInterstitial(zoneId, listener);
        post(() -> listener.onRequestFilled(ad));
        return true;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

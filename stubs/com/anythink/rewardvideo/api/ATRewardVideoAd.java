// Stand-in for the AnyThink (TopOn) SDK: a rewarded video; a(Activity) / b() record a show with and
// without an activity (no listener is set by the app, so nothing is called back).
package com.anythink.rewardvideo.api;

import android.app.Activity;

public class ATRewardVideoAd {
    public int showCount;
    public Activity lastActivity;

    public void a(Activity activity) {
        showCount++;
        lastActivity = activity;
    }

    public void b() {
        showCount++;
        lastActivity = null;
    }
}

// Stand-in for the AdColony SDK: a filled interstitial. show() plays once: opened, reward (to the
// reward listener set at that time), closed, each on the main looper.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public boolean show() {
        if (shown) return false;
        shown = true;
        AdColony.post(() -> {
            listener.onOpened(this);
            AdColonyRewardListener reward = AdColony.rewardListener;
            if (reward != null) reward.onReward(new AdColonyReward(zoneId));
            listener.onClosed(this);
        });
        return true;
    }

    public boolean isExpired() {
        return false;
    }

    public String getZoneID() {
        return zoneId;
    }
}

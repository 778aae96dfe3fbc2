/*
 * Holds an AnyThink rewarded video ad and an AdCallback that may supply the Activity to show it
 * in. show makes one of two ad calls, depending on whether that Activity exists.
 */
package unnamed;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

public class RewardVideoWrapper {

	ATRewardVideoAd rewardAd;
	AdCallback pageCallback;

	public RewardVideoWrapper(ATRewardVideoAd atRewardVideoAd) {
		this.rewardAd = atRewardVideoAd;
	}

	public void setCallback(AdCallback callback){
		pageCallback = callback;
	}

	public boolean show() {
		if (rewardAd != null) {
			Activity activity = null;
			if (pageCallback != null && pageCallback.getActivity() != null) {
				activity = pageCallback.getActivity();
			}
			if (activity != null) {
				rewardAd.a(activity);
			} else {
				rewardAd.b();
			}

			// Returns true once a call is made; false only means no ad is held.
			return true;
		} else {
			return false;
		}
	}
}

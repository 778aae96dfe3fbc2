package unnamed;

import android.text.TextUtils;

import com.melbelio.im.ad.AdStrings;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads adapter: loads through UnityAdsProvider and turns its listener events into adapter reports.
 */
public class AdView extends AdCallback {
    // a load result (ready or error) was reported for the current load
    private boolean loadReported;

    @Override
    protected void startLoad() {
        loadReported = false;
        new UnityAdsProvider(this).loadAd(getActivity(), AppConfig.getAppId(), placementId);
    }

    boolean usesPlacements() {
        return !TextUtils.isEmpty(placementId);
    }

    void onReady(String id) {
        if (loadReported) return;
        loadReported = true;
        notifyLoaded(new TaskWrapper(new AdReadyChecker(this)).setPlacementId(id).setStyle(style));
    }

    void onStart(String id) {
        notifyAdShown();
    }

    void onClick(String id) {
        notifyAdClicked();
    }

    void onFinish(String id, UnityAds.FinishState state) {
        if (state == UnityAds.FinishState.COMPLETED) {
            AdRequest reward = new AdRequest();
            reward.setData(id);
            notifyRewarded(reward);
        }
        notifyAdClosed();
    }

    void onError(UnityAds.UnityAdsError error, String message) {
        if (loadReported) {
            notifyShowFailed(message);
        } else {
            loadReported = true;
            notifyLoadFailed(message);
        }
    }

    void onPlacementStateChanged(String id, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
        log(AdStrings.decode("") + id + oldState + newState);
    }

    /** Shows the ad when Unity has it ready; the show hook of the loaded ad. */
    public boolean isReady() {
        if (UnityAds.isReady(placementId)) {
            UnityAds.show(getActivity(), placementId);
            return true;
        }
        return false;
    }
}

/*
 * Loads an AdColony rewarded interstitial for one placement and relays the SDK's callbacks to the
 * adapter's notify methods. startLoad first requires a configured AdColony app id. It then sets
 * app options, registers a reward listener on the AdColony SDK as a whole, and requests an
 * interstitial whose listener reports only the first fill or no-fill outcome. A filled ad is
 * wrapped with the current placement id and style before notifyLoaded. Rewards come in through
 * onRewardGranted and are passed on by deliverReward at most once per instance.
 */
package unnamed;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.melbelio.im.ad.AdStrings;

public class AdColonyRewardAd extends AdColonySdkAdapter {
    /**
     * Set by the first reward and never cleared here, so any later reward callback on this
     * instance, even after a new load, sends nothing.
     */
    private boolean rewarded = false;

    private void deliverReward()
    {
        if (rewarded) return;
        rewarded = true;
        // The reward carries no payload; the request goes out with null data.
        AdRequest adRequest = new AdRequest();
        adRequest.setData(null);
        notifyRewarded(adRequest);
    }

    @Override
    protected void startLoad() {
        // With no app id, nothing is requested and the load fails at once.
        if (TextUtils.isEmpty(AppConfig.getAdColonyAppId()))
        {
            notifyLoadFailed(AdStrings.decode(""));
            return;
        }

        AdColonyInterstitialListener adColonyInterstitialListener = new AdColonyInterstitialListener() {
            // Shared by onRequestFilled and onRequestNotFilled, so one request yields at most one
            // notifyLoaded or notifyLoadFailed.
            boolean filled = false;
            @Override
            public void onClicked(AdColonyInterstitial ad) {
                Logger.e(AdStrings.decode(""), AdStrings.decode("") + ad.getZoneID());
                notifyAdClicked();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                Logger.e(AdStrings.decode(""), AdStrings.decode("") + ad.getZoneID());
                notifyAdClosed();
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // An expiring ad is reported as an error and as a show failure, not as a load
                // failure.
                reportError(AdStrings.decode(""));
                notifyShowFailed(AdStrings.decode(""));
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Logger.e(AdStrings.decode(""), AdStrings.decode("") + ad.getZoneID());
                notifyAdShown();
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Logger.e(AdStrings.decode(""), AdStrings.decode("") + ad.getZoneID());

                if (filled) return;
                filled = true;

                BaseAd<AdColonyInterstitial> baseAd = new AdColonyInterstitialWrapper(ad);
                baseAd.setPlacementId(placementId);
                baseAd.setStyle(style);
                notifyLoaded(baseAd);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Logger.e(AdStrings.decode(""), AdStrings.decode("") + zone.getZoneID());
                if (filled) return;
                filled = true;
                notifyLoadFailed(AdStrings.decode(""));
                // After a no-fill, the reward listener registered below is removed from the SDK.
                AdColony.removeRewardListener();
            }
        };

        // The reward listener is set on the AdColony SDK as a whole, not passed with this request,
        // and it is set before the request is made.
        AdColonyRewardListener listener = this::onRewardGranted;
        AdColonyAppOptions options = new AdColonyAppOptions();
        options.setAppOrientation(0);
        AdColony.setAppOptions(options);

        AdColony.setRewardListener(listener);

        // placementId is passed as the AdColony zone id.
        AdColony.requestInterstitial(placementId , adColonyInterstitialListener);
    }

    private void onRewardGranted(AdColonyReward reward) {
        Logger.e(AdStrings.decode(""), AdStrings.decode("") + reward.getZoneID());
        deliverReward();
    }
}

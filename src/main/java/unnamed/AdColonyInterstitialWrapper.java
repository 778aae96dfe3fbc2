/*
 * Wraps an AdColony interstitial as a BaseAd: doLoad shows the held ad, and shouldRetry is true
 * only while that ad is present and not expired.
 */
package unnamed;

import com.adcolony.sdk.AdColonyInterstitial;

public class AdColonyInterstitialWrapper extends BaseAd<AdColonyInterstitial> {

    public AdColonyInterstitialWrapper(AdColonyInterstitial ad) {
        super(ad);
    }

    @Override
    public void doLoad() {
        adObject.show();
    }

    @Override
    public boolean shouldRetry() {
        return adObject != null && !adObject.isExpired();
    }
}

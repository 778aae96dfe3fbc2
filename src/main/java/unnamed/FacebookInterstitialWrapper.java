package unnamed;

import com.facebook.ads.InterstitialAd;

/** A loaded Facebook interstitial; loading it shows it. */
public class FacebookInterstitialWrapper extends BaseAd<InterstitialAd> {

    public FacebookInterstitialWrapper(InterstitialAd ad) {
        super(ad);
    }

    @Override
    public void doLoad() {
        adObject.show();
    }
}

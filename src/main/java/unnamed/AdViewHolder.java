package unnamed;

import com.applovin.nativeAds.AppLovinNativeAd;

/** An AppLovin native ad; its bound and clicked events go to the adapter that loaded it. */
public class AdViewHolder {
    private final AdCallback owner;
    private final AppLovinNativeAd nativeAd;

    public AdViewHolder(AdCallback owner, AppLovinNativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    public AppLovinNativeAd getNativeAd() {
        return nativeAd;
    }

    public void onAdBound() {
        owner.notifyAdShown();
    }

    public void onAdClicked() {
        owner.notifyAdClicked();
    }
}

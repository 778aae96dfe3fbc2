/*
 * Callbacks an ad reports to: the loaded, clicked, closed, shown and rewarded events pass the
 * BaseAd, while a failure passes only an AdFailure.
 */
package unnamed;

public interface AdEventListener {
    void onAdLoaded(BaseAd<?> ad);

    void onAdClicked(BaseAd<?> ad);

    void onAdClosed(BaseAd<?> ad);

    void onAdFail(AdFailure error);

    void onAdShowed(BaseAd<?> ad);

    void onRewarded(BaseAd<?> ad, AdRequest reward);
}

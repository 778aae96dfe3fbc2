package unnamed;

public interface AdEventListener {
    void onAdLoaded(BaseAd<?> event);

    void onAdClicked(BaseAd<?> event);

    void onAdClosed(BaseAd<?> event);

    void onAdFail(AdFailure error);

    void onAdShowed(BaseAd<?> event);

    void onRewarded(BaseAd<?> event, AdRequest reward);
}

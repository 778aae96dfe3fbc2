package unnamed;

public interface AdEventListener {
    void onAdLoaded(AdInfo event);

    void onAdClicked(AdInfo event);

    void onAdClosed(AdInfo event);

    void onAdFail(AdFailure error);

    void onAdShowed(AdInfo event);

    void onRewarded(AdInfo event, RewardInfo reward);
}

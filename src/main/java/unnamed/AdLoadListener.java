package unnamed;

/** Result of an AdLoadController load. */
public interface AdLoadListener {
    void onLoaded(CachedAd ad);

    void onError(ResumeCallback reason);
}

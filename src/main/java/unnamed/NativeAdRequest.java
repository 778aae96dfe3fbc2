package unnamed;

import com.facebook.ads.NativeAd;

/** A loaded Facebook native ad with the adapter that loaded it. */
public class NativeAdRequest {
    final AdCallback owner;
    private final NativeAd nativeAd;

    public NativeAdRequest(AdCallback owner, NativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}

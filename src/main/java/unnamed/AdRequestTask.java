/*
 * Wraps a NativeAdRequest as a BaseAd and installs an AdResultHandler as its loader.
 */
package unnamed;

public class AdRequestTask extends BaseAd<NativeAdRequest> {

  public AdRequestTask(NativeAdRequest request) {
    super(request);
    loader = new AdResultHandler();
  }

}

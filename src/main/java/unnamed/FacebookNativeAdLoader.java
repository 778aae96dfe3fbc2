/*
 * Loads one Facebook native ad for placementId and turns its callbacks into AdCallback
 * notifications. A loaded ad is wrapped in a NativeAdRequest and then an AdRequestTask, which
 * carries the placement id and adListener as its tag and goes to notifyLoaded. Clicks and
 * impressions become notifyAdClicked and notifyAdShown. Errors, and exceptions thrown while
 * starting the load, become notifyLoadFailed.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.melbelio.im.ad.AdStrings;

public class FacebookNativeAdLoader extends AdCallback {

  @Override
  protected void startLoad() {
    loadNativeAd();
  }

  @Override
  String getAdNetworkName() {
    return AdStrings.decode("");
  }

  private void loadNativeAd() {
    Context context = getContext();
    NativeAd nativeAd = new NativeAd(context, placementId);

    NativeAdListener listener = new NativeAdListener() {

      // Belongs to this load's listener, so repeated onError callbacks report failure only once.
      private boolean errorReported = false;

      @Override
      public void onAdLoaded(Ad ad) {
        Logger.debug(AdStrings.decode(""),
            AdStrings.decode(""));

        NativeAdRequest request = new NativeAdRequest(FacebookNativeAdLoader.this, nativeAd);
        BaseAd<NativeAdRequest> requestTask = new AdRequestTask(request);
        requestTask.setPlacementId(placementId);
        requestTask.setTag(adListener);
        notifyLoaded(requestTask);
      }

      @Override
      public void onError(Ad ad, AdError adError) {
        Logger.debug(AdStrings.decode(""),
            AdStrings.decode("") + adError.getErrorMessage());
        if (!errorReported) {
          errorReported = true;
          // The message joins the error code and message, or uses a fixed text when adError is
          // null.
          notifyLoadFailed(
              AdStrings.decode("") + (adError != null ? (adError.getErrorCode() + AdStrings.decode("") + adError
                  .getErrorMessage()) : AdStrings.decode("")));
        }
      }

      @Override
      public void onAdClicked(Ad ad) {
        Logger.debug(AdStrings.decode(""),
            AdStrings.decode(""));
        notifyAdClicked();
      }

      @Override
      public void onLoggingImpression(Ad ad) {
        Logger.debug(AdStrings.decode(""),
            AdStrings.decode(""));
        notifyAdShown();
      }

      @Override
      public void onMediaDownloaded(Ad ad) {
        Logger.debug(AdStrings.decode(""),
            AdStrings.decode(""));
      }
    };

    try {
      // The listener reaches the SDK through the load config built for this request.
      nativeAd.loadAd(
          nativeAd.buildLoadAdConfig()
              .withAdListener(listener)
              .build()
      );
    } catch (Exception e) {
      // Only exceptions thrown while the load is being started land here; later errors arrive
      // through onError.
      notifyLoadFailed(e.getMessage());
    }
  }
}

/*
 * Loads a Facebook Audience Network interstitial for the configured placement and turns the SDK
 * listener events into AdCallback notifications. On load, it wraps the ad in a
 * FacebookInterstitialWrapper that carries the placement and style, then reports success. Errors,
 * clicks, impressions and dismissals are forwarded in the same way. An exception thrown while
 * starting the load is reported as a load failure with the exception's message.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.melbelio.im.ad.AdStringDecoder;

public class FacebookInterstitialAdapter extends AdCallback {
    @Override
    protected void startLoad() {
        Context context = getContext();
        // Declared final so the listener's onAdLoaded can wrap this same instance.
        final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                notifyAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                // A null AdError still yields error text, with a fallback label in place of the
                // code and message.
                String error = AdStringDecoder.decode("") + (adError != null ? adError.getErrorCode() + AdStringDecoder.decode("") + adError.getErrorMessage() : AdStringDecoder.decode(""));
                notifyLoadFailed(error);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                BaseAd<InterstitialAd> baseAd = new FacebookInterstitialWrapper(interstitialAd);
                baseAd.setPlacementId(placementId);
                baseAd.setStyle(style);
                notifyLoaded(baseAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                notifyAdClicked();
            }

            // The impression callback reports the ad as shown; onInterstitialDisplayed only logs.
            @Override
            public void onLoggingImpression(Ad ad) {
                Logger.info(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                notifyAdShown();
            }
        };
        try {
            // The listener is attached through the load config built here, and loadAd starts the
            // request with it.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } catch (Exception e) {
            notifyLoadFailed(e.getMessage());
        }

    }

    @Override
    String getAdNetworkName() {
        return AdStringDecoder.decode("");
    }
}

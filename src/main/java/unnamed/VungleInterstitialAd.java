/*
 * Loads a Vungle ad for one placement and relays playback events to the adapter's notify methods.
 * startLoad needs an initialized Vungle SDK. On a successful load, it wraps a VunglePlayCallback
 * that points back at this instance in a VungleAdWrapper and reports the wrapper as loaded. The
 * adLoaded flag is reset by each startLoad and splits errors in two: before a load they are load
 * failures, after it they are show failures.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleInterstitialAd extends BaseVungleLoader {
    /**
     * Also set after a load failure, so a later onAdLoad for the same load is ignored and any
     * later error counts as a show failure.
     */
    private boolean adLoaded = false;
    public void onAdOpened(String placementReferenceId) {
        Logger2.log(AdStrings.decode("") + placementReferenceId);
        notifyAdShown();
    }

    public void onAdClosed(String placementReferenceId) {
        Logger2.log(AdStrings.decode("") + placementReferenceId);
        notifyAdClosed();
    }

    /**
     * Each completion sends a reward with null data; nothing here limits it to one.
     */
    public void onAdCompleted(String placementReferenceId) {
        Logger2.log(AdStrings.decode("") + placementReferenceId);
        AdRequest adRequest = new AdRequest();
        adRequest.setData(null);
        notifyRewarded(adRequest);
    }

    public void onAdClicked(String placementReferenceId) {
        Logger2.log(AdStrings.decode("") + placementReferenceId);
        notifyAdClicked();
    }


    @Override
    public void startLoad() {
        adLoaded = false;

        if (Vungle.isInitialized()) {
            AdConfig adConfig = new AdConfig();
            Vungle.loadAd(placementId, adConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementReferenceId) {
                    Logger2.log(AdStrings.decode("") + placementReferenceId);
                    // Skips repeated load callbacks, and any load callback that arrives after an
                    // error has already reported a failure.
                    if (adLoaded) return;

                    // The play callback keeps this instance, so Vungle playback events reach the
                    // methods above.
                    VunglePlayCallback playCallback = new VunglePlayCallback(VungleInterstitialAd.this);
                    playCallback.setPlacementId(placementId);
                    BaseAd<VunglePlayCallback> ad = new VungleAdWrapper(playCallback);
                    ad.setPlacementId(placementId);
                    ad.setStyle(style);
                    notifyLoaded(ad);
                    adLoaded = true;
                }

                @Override
                public void onError(String placementReferenceId, VungleException exception) {
                    onLoadError(placementReferenceId, exception);
                }
            });
        }
        else {
            notifyLoadFailed(AdStrings.decode(""));
        }
    }

    public void onLoadError(String placementReferenceId, VungleException exception) {
        Logger2.log(AdStrings.decode("") + exception.getLocalizedMessage() + AdStrings.decode("") + placementReferenceId);

        // After a load, an error becomes a show failure, sent only when adListener is set.
        if (adLoaded) {
            if (adListener != null) {
                notifyShowFailed(exception.getMessage());
            }
            return;
        }

        // The message joins the error code and the localized message, or uses a decoded fallback
        // when exception is null.
        notifyLoadFailed(AdStrings.decode("") +  (exception != null?exception.getExceptionCode() + AdStrings.decode("") + exception.getLocalizedMessage(): AdStrings.decode("")));
        adLoaded = true;
    }
}

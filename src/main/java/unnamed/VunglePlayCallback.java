/*
 * Bridges Vungle playback callbacks to a VungleInterstitialAd listener. Clicks, single-argument ad
 * end, rewards, starts and errors are forwarded to the matching listener methods, while views are
 * only logged. The three-argument end and left-application events are ignored. Callers must set
 * the placement before play, which starts playback with this object as the callback.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Handles video play callbacks from the Vungle SDK.
 *
 * Forwards the playback events of a placement to the listener
 * that was passed in.
 */
public class VunglePlayCallback implements PlayAdCallback {
    private String placementId;
    private VungleInterstitialAd listener;

    public VunglePlayCallback(VungleInterstitialAd listener) {
        this.listener = listener;
    }

    /**
     * Must be called before play, otherwise play passes a null placement to Vungle.playAd.
     */
    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onAdClick(String placementReferenceId) {
        if (listener != null) {
            listener.onAdClicked(placementReferenceId);
        }
    }

    /**
     * Intentionally empty. Closing is reported only through the single-argument onAdEnd.
     */
    @Override
    public void onAdEnd(String placementReferenceId, boolean completed, boolean clicked) {

    }

    @Override
    public void onAdEnd(String placementReferenceId) {
        if (listener != null) {
            listener.onAdClosed(placementReferenceId);
        }
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {
        if (listener != null) {
            listener.onAdCompleted(placementReferenceId);
        }
    }

    @Override
    public void onAdStart(String placementReferenceId) {
        if (listener != null) {
            listener.onAdOpened(placementReferenceId);
        }
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
        Logger2.log(AdStrings.decode("") + placementReferenceId);
    }

    /**
     * Errors during playback are reported through the listener's load-error method.
     */
    @Override
    public void onError(String placementReferenceId, VungleException e) {
        if (listener != null) {
            listener.onLoadError(placementReferenceId, e);
        }
    }

    /**
     * Plays with a default AdConfig and registers this object to receive the callbacks above.
     */
    public void play() {
        AdConfig adConfig = new AdConfig();
        Vungle.playAd(placementId, adConfig, this);
    }
}

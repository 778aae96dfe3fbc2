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

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onAdClick(String s) {
        if (listener != null) {
            listener.onAdClicked(s);
        }
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

    }

    @Override
    public void onAdEnd(String s) {
        if (listener != null) {
            listener.onAdClosed(s);
        }
    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {
        if (listener != null) {
            listener.onAdCompleted(s);
        }
    }

    @Override
    public void onAdStart(String s) {
        if (listener != null) {
            listener.onAdOpened(s);
        }
    }

    @Override
    public void onAdViewed(String s) {
        Logger2.log(AdStrings.decode("") + s);
    }

    @Override
    public void onError(String s, VungleException e) {
        if (listener != null) {
            listener.onLoadError(s, e);
        }
    }

    public void play() {
        AdConfig adConfig = new AdConfig();
        Vungle.playAd(placementId, adConfig, this);
    }
}

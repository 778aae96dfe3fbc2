package unnamed;

import com.ironsource.mediationsdk.IronSource;

/** A ready IronSource interstitial placement. */
public class IronSourceRequest {
    private final IronSourceInterstitial owner;
    private final String placementId;

    public IronSourceRequest(IronSourceInterstitial owner, String placementId) {
        this.owner = owner;
        this.placementId = placementId;
    }

    /** Routes the SDK's show callbacks to the owner, then shows the placement. */
    public void show() {
        owner.attachListener();
        IronSource.showISDemandOnlyInterstitial(placementId);
    }
}

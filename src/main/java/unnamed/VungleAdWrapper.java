package unnamed;

/** A loaded Vungle ad; loading it plays it. */
public class VungleAdWrapper extends BaseAd<VunglePlayCallback> {

    public VungleAdWrapper(VunglePlayCallback callback) {
        super(callback);
    }

    @Override
    public void doLoad() {
        adObject.play();
    }
}

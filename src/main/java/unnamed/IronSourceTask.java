package unnamed;

/** A loaded IronSource interstitial; loading it shows it. */
public class IronSourceTask extends BaseAd<IronSourceRequest> {

    public IronSourceTask(IronSourceRequest request) {
        super(request);
    }

    @Override
    public void doLoad() {
        adObject.show();
    }
}

/*
 * Native ad item that pairs an AdViewHolder with an AppLovinNativeBinder loader.
 */
package unnamed;

public class AdItem  extends BaseAd<AdViewHolder> {
    public AdItem(AdViewHolder adViewHolder) {
        super(adViewHolder);
        this.loader = new AppLovinNativeBinder();
    }
}

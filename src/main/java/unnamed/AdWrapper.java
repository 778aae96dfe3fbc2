/*
 * Wraps a BannerLayoutHolder as a BaseAd and gives it a new AdStateHolder as its loader.
 */
package unnamed;

public class AdWrapper extends BaseAd<BannerLayoutHolder> {

    public AdWrapper(BannerLayoutHolder holder) {
        super(holder);
        loader = new AdStateHolder();
    }
}

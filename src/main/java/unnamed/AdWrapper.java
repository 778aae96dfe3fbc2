package unnamed;

public class AdWrapper extends BaseAd<BannerLayoutHolder> {

    public AdWrapper(BannerLayoutHolder ads) {
        super(ads);
        loader = new AdStateHolder();
    }
}

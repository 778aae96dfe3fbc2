package unnamed;

import android.view.View;

/** A banner ad given as a View, rendered by BannerViewPresenter. */
public class BannerSlot extends BaseAd<View> {

    public BannerSlot(View view) {
        super(view);
        this.loader = new BannerViewPresenter();
    }
}

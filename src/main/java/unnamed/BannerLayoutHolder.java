package unnamed;

import androidx.annotation.RestrictTo;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class BannerLayoutHolder {
    public IronSourceBannerLayout bannerLayout;
    IronSourceBannerAdapter listener;

    public BannerLayoutHolder(IronSourceBannerAdapter listener, IronSourceBannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
        this.listener = listener;
    }
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onBannerLoaded() {
        if (listener != null) {
            listener.handleBannerLoaded();
        }
    }
}

/*
 * Pairs an IronSource banner layout with its banner adapter, so a load event received by the
 * holder can be forwarded to that adapter.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class BannerLayoutHolder {
    public IronSourceBannerLayout bannerLayout;
    IronSourceBannerAdapter adapter;

    public BannerLayoutHolder(IronSourceBannerAdapter adapter, IronSourceBannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
        this.adapter = adapter;
    }
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void onBannerLoaded() {
        // The adapter may be null; the load event is then dropped without any notice.
        if (adapter != null) {
            adapter.handleBannerLoaded();
        }
    }
}

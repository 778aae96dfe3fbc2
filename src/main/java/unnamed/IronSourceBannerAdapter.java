/*
 * Loads an IronSource banner for the placement and maps the SDK's banner listener onto
 * AdCallback's notifications. Load success is passed to the BannerLayoutHolder. handleBannerLoaded
 * reports the holder as loaded, wrapped in an AdWrapper that carries the placement id and style.
 */
package unnamed;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * IronSource banner adapter: loads a banner layout and reports it as an AdWrapper.
 */
public class IronSourceBannerAdapter extends AdCallback {
    BannerLayoutHolder holder;

    @Override
    protected void startLoad() {
        IronSourceBannerLayout layout = IronSource.createBanner(getActivity(), ISBannerSize.BANNER);
        // holder is assigned before the listener is attached and the load starts, so the loaded
        // callback always finds it set.
        holder = new BannerLayoutHolder(this, layout);
        layout.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                holder.onBannerLoaded();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                notifyLoadFailed(error.getErrorMessage());
            }

            @Override
            public void onBannerAdClicked() {
                notifyAdClicked();
            }
        });
        // Loading starts only after the listener is attached, so no load or failure callback
        // arrives without a listener.
        IronSource.loadBanner(layout, placementId);
    }

    void handleBannerLoaded() {
        notifyLoaded(new AdWrapper(holder).setPlacementId(placementId).setStyle(style));
    }
}

/*
 * Binds a Facebook native ad into the BusinessNativeLayout. It fills the title, body and
 * call-to-action text and registers the layout, a new MediaView and the icon view with the SDK.
 */
package unnamed;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

/**
 * Renders a Facebook native ad; impressions and clicks return through the loader's listener.
 */
public class AdResultHandler extends AdBinder<AdRequestTask, NativeAdRequest> {

    @Override
    public void bindView() {
        // load() binds before render has created a layout, so nothing is bound until render runs.
        if (layout == null) {
            return;
        }
        NativeAd nativeAd = tracker.getNativeAd();
        layout.resetViews();
        bindText(layout.titleView, nativeAd.getAdHeadline());
        bindText(layout.descriptionView, nativeAd.getAdBodyText());
        bindText(layout.ctaView, nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(layout, new MediaView(layout.getContext()), layout.iconView);
    }
}

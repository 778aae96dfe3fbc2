// Stand-in for the IronSource SDK: the banner view; a click on it reports onBannerAdClicked to its
// banner listener (on the main looper).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    public IronSourceBannerLayout(Context context) {
        super(context);
        setOnClickListener(v -> {
            BannerListener l = listener;
            if (l != null) IronSource.post(l::onBannerAdClicked);
        });
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}

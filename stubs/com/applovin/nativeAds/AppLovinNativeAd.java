// Stand-in for the AppLovin SDK: a native ad; a run implements it.
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getIconUrl();

    String getTitle();

    String getDescriptionText();

    String getCtaText();

    String getImageUrl();

    void launchClickTarget(Context context);
}

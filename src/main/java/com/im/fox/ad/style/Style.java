/*
 * Lists the ad networks and formats the mediation can use, each with a short source id for
 * reports. The is-methods group related constants, such as fb with fbNative and ironsource with
 * ironsourceBanner, so a caller can test a whole network at once. getAdStyle turns a name back
 * into a constant and falls back to unknown, and getBannerName reads the style from a loaded
 * BaseAd.
 */
package com.im.fox.ad.style;

import unnamed.BaseAd;

/**
 * The ad networks (and their ad formats) the mediation knows, each with a short source id for reports.
 */
public enum Style {
    unknown(0), fb(1), fbNative(2), admob(3), unity(4), applovin(5), adcolony(6), ironsource(7),
    ironsourceBanner(8), vungle(9), mtg(10), topon(11), max(12), chartboost(13);

    private final short sourceId;

    Style(int sourceId) {
        // Stored as a short for reports; the declared ids run from 0 to 13, so the cast keeps
        // every value unchanged.
        this.sourceId = (short) sourceId;
    }

    public String getName() {
        return name();
    }

    public short getSourceId() {
        return sourceId;
    }

    public boolean isFbAd() {
        return this == fb || this == fbNative;
    }

    public boolean isUnityAd() {
        return this == unity;
    }

    public boolean isApplovin() {
        return this == applovin;
    }

    public boolean isAdColony() {
        return this == adcolony;
    }

    public boolean isIronsource() {
        return this == ironsource || this == ironsourceBanner;
    }

    public boolean isVungle() {
        return this == vungle;
    }

    public boolean isMtg() {
        return this == mtg;
    }

    public boolean isTopOn() {
        return this == topon;
    }

    public boolean isMax() {
        return this == max;
    }

    public boolean isChartboost() {
        return this == chartboost;
    }

    /** The style whose name matches ignoring case, else {@link #unknown}. */
    public static Style getAdStyle(String name) {
        for (Style style : values()) {
            // equalsIgnoreCase returns false for a null argument, so a null name reaches unknown
            // instead of throwing; "ADMOB" resolves to admob.
            if (style.name().equalsIgnoreCase(name)) {
                return style;
            }
        }
        return unknown;
    }

    public static Style[] getAllFb() {
        // Each getAll call builds a new array, so a caller that changes it does not affect later
        // calls.
        return new Style[]{fb, fbNative};
    }

    public static Style[] getAllAdmob() {
        return new Style[]{admob};
    }

    public static Style[] getAllUnity() {
        return new Style[]{unity};
    }

    public static Style[] getAllApplovin() {
        return new Style[]{applovin};
    }

    /** The style name of a loaded ad, else the name of {@link #unknown}. */
    public static String getBannerName(Object ad) {
        // instanceof is false for null, so a null ad, a non-BaseAd object or an ad with no style
        // all give the unknown name.
        if (ad instanceof BaseAd && ((BaseAd<?>) ad).style != null) {
            return ((BaseAd<?>) ad).style.getName();
        }
        return unknown.getName();
    }
}

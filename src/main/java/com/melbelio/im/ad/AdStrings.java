package com.melbelio.im.ad;

/** Decoder of the ad package's hidden strings; returns its argument. */
public final class AdStrings {
    public static String decode(String s) {
        return s;
    }
}

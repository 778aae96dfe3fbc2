package com.melbelio.im.business;

/** Decoder of the placement settings' hidden strings; returns its argument. */
public final class BusinessStrings {
    public static String decode(String s) {
        return s;
    }
}

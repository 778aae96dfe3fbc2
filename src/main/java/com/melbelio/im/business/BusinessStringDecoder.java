package com.melbelio.im.business;

/** Decoder of the config fields' hidden strings; returns its argument. */
public final class BusinessStringDecoder {
    public static String decode(String s) {
        return s;
    }
}

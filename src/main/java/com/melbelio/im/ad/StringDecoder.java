package com.melbelio.im.ad;

/** Decoder of hidden strings (loading, reports, device info); returns its argument. */
public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}

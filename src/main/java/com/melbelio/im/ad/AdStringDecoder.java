package com.melbelio.im.ad;

/** Decoder of hidden strings (context wrapping, Facebook); returns its argument. */
public final class AdStringDecoder {
    public static String decode(String s) {
        return s;
    }
}

package unnamed;

/** Decoder of hidden strings (locales); returns its argument. */
public final class StringDecoderB {
    public static String decode(String s) {
        return s;
    }
}

package unnamed;

/** Decoder of hidden strings (session holder, instance cache); returns its argument. */
public final class TextDecoder {
    public static String decode(String s) {
        return s;
    }
}

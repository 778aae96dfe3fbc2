package unnamed;

/** Decoder of hidden constants (device ids, permissions); returns its argument. */
public final class ConstantLookup {
    public static String get(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }
}

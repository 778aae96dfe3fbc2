package unnamed;

/** Decoder of the settings keys (returns its argument) and the Mintegral section keys. */
public final class ConfigKeys {
    public static String decode(String s) {
        return s;
    }

    public static class Mtg {
        public static final String section = decode(""), unitIds = decode("");
    }
}

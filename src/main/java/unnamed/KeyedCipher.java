package unnamed;

/** Keyed string cipher; decrypt returns the text unchanged. */
public class KeyedCipher {
    public KeyedCipher() {
    }

    public String decrypt(String text, String key) {
        return text;
    }
}

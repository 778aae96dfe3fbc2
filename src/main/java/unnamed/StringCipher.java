package unnamed;

/**
 * Decrypts strings with a fixed key.
 */
public final class StringCipher {

    private static final KeyedCipher cipher = new KeyedCipher();

    public static String decrypt(String ciphertext) {
        return cipher.decrypt(ciphertext, "STRING_CIPHER_KEY");
    }
}

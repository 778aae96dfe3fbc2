package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption utility.
 *
 * Encrypts a string with a fixed key and IV; on failure the
 * input is returned unchanged.
 */
public class AesEncryptor {

    /**
     * Encrypts the data and encodes the result as a string.
     * @param data
     * @return
     */
    public static String encrypt(String data) {
        return aesEncrypt(DebugLog.decode(""), DebugLog.decode(""),data);
    }

    private static String aesEncrypt(String key, String initVector, String plainText) {
        try {
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes(DebugLog.decode("")));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(DebugLog.decode("")), DebugLog.decode(""));
            Cipher cipher = Cipher.getInstance(DebugLog.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            return BytesEncoder.encode(cipher.doFinal(plainText.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plainText;
    }
}

/*
 * Hashes bytes with MD5 and returns the 32-character lower-case hex digest, or an empty string if
 * hashing fails.
 */
package unnamed;

import java.security.MessageDigest;

/** MD5 as lower-case hex. */
public final class HashUtils {
    public static String hashHex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // %02x keeps leading zeros, e.g. byte 0x0a becomes 0a.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

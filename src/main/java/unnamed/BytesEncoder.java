/*
 * Encodes bytes as standard Base64 on a single line, with no line breaks.
 */
package unnamed;

import android.util.Base64;

/** Base64 without line wraps. */
public final class BytesEncoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

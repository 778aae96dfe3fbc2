/*
 * Encodes a name's UTF-8 bytes as URL-safe Base64 without padding or line breaks, so the result
 * contains no slash and can serve as a file name.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** URL-safe Base64 file names. */
public final class FileNameCodec {
    public static String encode(String name) {
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

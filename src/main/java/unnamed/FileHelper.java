/*
 * UTF-8 text file helpers that swallow IO errors; only readText signals a failure, by returning
 * null.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Small text-file helpers; IO errors are swallowed. */
public final class FileHelper {
    public static void ensureDir(String path) {
        try {
            // mkdirs also creates any missing parent directories; its false result is ignored.
            new File(path).mkdirs();
        } catch (Exception ignore) {
        }
    }

    /** The file's text, null on failure. */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            byte[] data = new byte[(int) new File(path).length()];
            int off = 0, n;
            // The loop stops at end of stream or when the buffer is full, so a file that shrank
            // after its length was read yields only the bytes actually read.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeText(String content, String path) {
        // FileOutputStream truncates an existing file, so afterwards the file holds only content.
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignore) {
        }
    }
}

/*
 * Reads total RAM from /proc/meminfo and returns the MemTotal figure in KB.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;

/** Total memory from the kernel's meminfo. */
public final class MemoryUtils {
    /** MemTotal in KB, 0 on failure. */
    public static long getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Strips every non-digit, e.g. "MemTotal: 3903524 kB" becomes 3903524; the
                    // first matching line wins.
                    return Long.parseLong(line.replaceAll("\\D+", ""));
                }
            }
        } catch (Exception ignore) {
        }
        // Also returned when no MemTotal line is present.
        return 0;
    }
}

/*
 * Runs submitted tasks on one shared background thread, so they run one at a time in the order
 * they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One shared background executor. */
public final class AsyncRunner {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
    }
}

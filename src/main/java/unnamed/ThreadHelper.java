package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work (file copies, reports) on a small shared pool.
 */
public class ThreadHelper {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}

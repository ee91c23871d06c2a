/*
 * Hands out two shared executors: a cached thread pool for background work, and one that posts
 * each task to the main thread's looper through a single Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程调度：worker() 后台工作线程，main() 主线程。
 */
public class AdExecutors {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Executor MAIN = MAIN_HANDLER::post;

    /** 后台工作线程 */
    public static Executor worker() {
        return WORKER;
    }

    /** 主线程 */
    public static Executor main() {
        return MAIN;
    }
}

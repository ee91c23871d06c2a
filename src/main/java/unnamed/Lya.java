package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程调度：f() 后台工作线程，g() 主线程。
 */
public class Lya {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Executor MAIN = MAIN_HANDLER::post;

    /** 后台工作线程 */
    public static Executor f() {
        return WORKER;
    }

    /** 主线程 */
    public static Executor g() {
        return MAIN;
    }
}

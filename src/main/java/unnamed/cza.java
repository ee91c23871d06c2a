package unnamed;

import java.util.concurrent.Executor;

/**
 * 在指定的调度器（见 Lya）上执行一段代码，不等待结果。
 */
public class cza {

    public static void b(Executor executor, b block) {
        executor.execute(block::invoke);
    }
}

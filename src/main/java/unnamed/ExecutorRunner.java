/*
 * Hands the block to the executor and returns without waiting.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 在指定的调度器（见 AdExecutors）上执行一段代码，不等待结果。
 */
public class ExecutorRunner {

    public static void run(Executor executor, ExecutorBlock block) {
        executor.execute(block::invoke);
    }
}

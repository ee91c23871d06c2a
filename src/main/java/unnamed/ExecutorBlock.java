package unnamed;

/**
 * 交给 ExecutorRunner.run 在指定线程上执行的一段代码。
 */
public interface ExecutorBlock {
    void invoke();
}

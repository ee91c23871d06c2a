package unnamed;

/**
 * 交给 cza.b 在指定线程上执行的一段代码。
 */
public interface b {
    void invoke();
}

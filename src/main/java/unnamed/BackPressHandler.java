package unnamed;

/**
 * 返回键处理器
 */
public interface BackPressHandler {
    /**
     * 监听返回键
     *
     * @return 不处理消息时，返回false
     */
    boolean onBackPressed();
}

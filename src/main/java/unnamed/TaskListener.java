/*
 * Same single-method shape as TaskCallback, for a download task's end.
 */
package unnamed;

/**
 * 下载任务结束回调。
 */
public interface TaskListener {
    void taskEnd();
}

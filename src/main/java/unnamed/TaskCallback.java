/*
 * A single-method callback for the end of a download task.
 */
package unnamed;

/**
 * 下载任务结束回调。
 */
public interface TaskCallback {
    void taskEnd();
}

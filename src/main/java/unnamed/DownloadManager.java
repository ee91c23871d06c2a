package unnamed;

/**
 * 下载文件：交给 TaskManager（系统 DownloadManager），结束时回调 TaskListener.taskEnd()。
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(DownloadTask task, final TaskListener listener) {
        TaskManager.getInstance().start(new TaskRequest.Builder(task.context, task.url).build(), () -> {
            if (listener != null) {
                listener.taskEnd();
            }
        });
    }
}

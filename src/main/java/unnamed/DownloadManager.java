package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /**
     * Downloads the request's file on a background thread (DownloadRequest.start); the listener
     * hears taskEnd on the main thread once the file is complete.
     */
    public void enqueue(final DownloadRequest request, final DownloadTaskListener listener) {
        ThreadHelper.execute(() -> request.start(new DownloadListener(null, null, 0, request) {
            @Override
            public void onProgress(long done, long total) {
            }

            @Override
            public void onComplete(String path) {
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(listener::taskEnd);
                }
            }

            @Override
            public void onFail(String message) {
                LogUtils2.i("DownloadManager", "download failed: " + message);
            }
        }));
    }

    /** Hands a downloaded APK to the system installer. */
    public static void installApk(Context context, String path) {
        if (path != null && !path.isEmpty()) {
            DownloadUtils.getInstance().install(context, path);
        }
    }
}

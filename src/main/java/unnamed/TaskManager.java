/*
 * A lazily created singleton that hands a URL to the system DownloadManager and calls the callback
 * when the completion broadcast for that download id arrives. With no DownloadManager or no URL,
 * the callback runs at once.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

/**
 * 用系统 DownloadManager 下载文件，下载结束时回调 TaskCallback.taskEnd()。
 */
public class TaskManager {
    /**
     * Volatile so the double-checked getInstance sees a fully built instance.
     */
    private static volatile TaskManager instance;

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void start(TaskRequest request, final TaskCallback callback) {
        // The receiver is registered on the application context, so it is not tied to the calling
        // screen's lifetime.
        final Context context = request.context.getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || request.url == null) {
            if (callback != null) {
                callback.taskEnd();
            }
            return;
        }
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(request.url));
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        final long id = manager.enqueue(req);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // The completion broadcast is sent for every finished download, so other ids are
                // ignored and the receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregistering on the matching id makes the callback run only once per started
                // task.
                context.unregisterReceiver(this);
                if (callback != null) {
                    callback.taskEnd();
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}

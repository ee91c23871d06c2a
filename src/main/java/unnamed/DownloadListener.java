/*
 * Turns one download's progress, completion and failure into notification updates on a single id,
 * and hands the finished file to DownIntentService to install. The base methods use notification
 * and service, so instances built with nulls must override them.
 */
package unnamed;

import com.pelvivel.jk.weather.service.DownIntentService;

/**
 * DownIntentService 一次下载的进度：更新通知，完成后安装，失败时提示。
 */
public class DownloadListener {
    public final DownIntentService service;
    public final DownloadNotification notification;
    public final int notificationId;
    public final DownloadRequest request;

    public DownloadListener(DownIntentService service, DownloadNotification notification, int notificationId,
                            DownloadRequest request) {
        this.service = service;
        this.notification = notification;
        this.notificationId = notificationId;
        this.request = request;
    }

    public void onProgress(long done, long total) {
        // Percent is truncated to an integer: 512 of 2048 bytes gives 25. A total of 0 or less
        // passes -1, which shows as an indeterminate bar.
        notification.showProgress(notificationId, total > 0 ? (int) (done * 100 / total) : -1);
    }

    public void onComplete(String path) {
        notification.showComplete(notificationId);
        DownIntentService.callInstallApk(service, service.getApplicationContext(), path);
    }

    public void onFail(String message) {
        LogUtils2.i(DownIntentService.TAG, "download failed: " + message);
        notification.showFail(notificationId);
    }
}

/*
 * Posts download notifications on a low-importance channel, which the constructor creates on
 * Android 8 and later. Each download takes one id from nextId, and showProgress, showComplete and
 * showFail all post under that id, so each call replaces the download's previous notification.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载进度通知（渠道 {@link #CHANNEL_ID}）：进度、完成、失败。
 */
public class DownloadNotification {
    public static final String CHANNEL_ID = "download";
    /**
     * Process-wide counter starting at 1000; getAndIncrement gives each caller a distinct id
     * without locking.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1000);

    private final Context context;
    private final String name;
    private final NotificationManager manager;

    private DownloadNotification(Builder builder) {
        context = builder.context;
        name = builder.name;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static int nextId() {
        return NEXT_ID.getAndIncrement();
    }

    /** percent 小于 0 表示长度未知 */
    public void showProgress(int id, int percent) {
        // A negative percent makes the bar indeterminate with progress 0. Ongoing keeps the
        // notification from being swiped away, and alert-once keeps repeated updates silent.
        NotificationCompat.Builder b = base(android.R.drawable.stat_sys_download)
                .setContentText(percent < 0 ? "正在下载" : "正在下载 " + percent + "%")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, Math.max(percent, 0), percent < 0);
        manager.notify(id, b.build());
    }

    public void showComplete(int id) {
        // Built fresh without the ongoing flag, so the finished notification can be dismissed, and
        // a tap cancels it.
        manager.notify(id, base(android.R.drawable.stat_sys_download_done).setContentText("下载完成").setAutoCancel(true).build());
    }

    public void showFail(int id) {
        manager.notify(id, base(android.R.drawable.stat_notify_error).setContentText("下载失败").setAutoCancel(true).build());
    }

    private NotificationCompat.Builder base(int icon) {
        return new NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(icon).setContentTitle(name);
    }

    public static class Builder {
        private final Context context;
        private String name;

        public Builder(Context context) {
            // Keeps the application context so the notification manager never holds an activity.
            this.context = context.getApplicationContext();
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public DownloadNotification build() {
            return new DownloadNotification(this);
        }
    }
}

/*
 * Foreground service that, on every start command, posts the keep-alive notification, starts
 * HideService and schedules the receivers' wake-ups; it refuses binding. The notification's texts
 * come from KeepAliveManager's static fields, with the app's label and icon as fallback.
 */
package com.quatatec.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.quatatec.keeplive.KeepAliveManager;
import com.quatatec.keeplive.receive.NotificationClickReceiver;

/**
 * 保活前台服务：显示常驻通知，拉起 HideService，安排接收器的定时唤醒。粘性，被杀后由系统重启。
 */
public class KeepAliveService extends Service {

    private static final String CHANNEL_ID = "keep_alive";
    /**
     * A fixed id makes each startForeground call replace the same notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 13691;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs first, because a service started with startForegroundService must call
        // startForeground promptly or the system treats it as an error.
        startForeground(NOTIFICATION_ID, buildNotification());
        startService(new Intent(this, HideService.class));
        // Each start command reschedules the alarms; the same PendingIntents replace the earlier
        // alarms rather than adding more.
        KeepAliveManager.scheduleWakeUps(this);
        return START_STICKY;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists adds no second channel, so this can run
            // on every start.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_MIN));
        }
        // After a restart in a new process the settings are gone: fall back to the app's label and icon.
        String title = KeepAliveManager.getTitle();
        // 0 is the static field's default when toKeepAlive never ran in this process.
        int icon = KeepAliveManager.getIconRes();
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title != null ? title : getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(KeepAliveManager.getDescription())
                .setSmallIcon(icon != 0 ? icon : getApplicationInfo().icon)
                .setOngoing(true)
                .setContentIntent(KeepAliveManager.broadcast(this, NotificationClickReceiver.class))
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

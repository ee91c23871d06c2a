package com.quatatec.keeplive;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.quatatec.keeplive.config.ForegroundNotification;
import com.quatatec.keeplive.config.ForegroundNotificationClickListener;
import com.quatatec.keeplive.receive.HideReceiver;
import com.quatatec.keeplive.receive.HideRemoteReceiver;
import com.quatatec.keeplive.service.KeepAliveService;

/**
 * 保活入口。toKeepAlive 启动前台服务 KeepAliveService(显示传入的常驻通知)，
 * 它再拉起粘性的 HideService，并定时唤醒 HideReceiver / HideRemoteReceiver(各自的进程见清单)。
 * The settings live in static fields of this process only: after the system restarts the sticky
 * service in a fresh process they are gone, and KeepAliveService falls back to the app's label and
 * icon, with no click callback.
 */
public final class KeepAliveManager {

    /** Wake-up period of the two receivers. */
    static final long WAKE_INTERVAL_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;

    static String sTitle;
    static String sDescription;
    static int sIconRes;
    static ForegroundNotification sForegroundNotification;

    private KeepAliveManager() {
    }

    /**
     * @param runMode only mode 0 exists (the value callers pass); other values behave the same
     * @param iconRes small icon of the notification
     */
    public static void toKeepAlive(Application application, int runMode, String title, String description,
                                   int iconRes, ForegroundNotification foregroundNotification) {
        sTitle = title;
        sDescription = description;
        sIconRes = iconRes;
        sForegroundNotification = foregroundNotification;
        Intent intent = new Intent(application, KeepAliveService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
    }

    public static String getTitle() {
        return sTitle;
    }

    public static String getDescription() {
        return sDescription;
    }

    public static int getIconRes() {
        return sIconRes;
    }

    /** Called by the notification's click receiver; does nothing when no callback was given. */
    public static void onNotificationClick(Context context, Intent intent) {
        ForegroundNotification notification = sForegroundNotification;
        ForegroundNotificationClickListener listener =
                notification == null ? null : notification.getForegroundNotificationClickListener();
        if (listener != null) {
            listener.foregroundNotificationClick(context, intent);
        }
    }

    /** Repeating, inexact wake-ups of both receivers; a later call replaces the earlier alarms. */
    public static void scheduleWakeUps(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        long first = SystemClock.elapsedRealtime() + WAKE_INTERVAL_MS;
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, first, WAKE_INTERVAL_MS,
                broadcast(context, HideReceiver.class));
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, first, WAKE_INTERVAL_MS,
                broadcast(context, HideRemoteReceiver.class));
    }

    /** An explicit broadcast to one of this package's receivers. */
    public static PendingIntent broadcast(Context context, Class<?> receiver) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, new Intent(context, receiver), flags);
    }
}

/*
 * Target of the keep-alive notification's content intent; it forwards each tap to
 * KeepAliveManager.
 */
package com.quatatec.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.keeplive.KeepAliveManager;

/**
 * 保活通知的点击：交给 toKeepAlive 时传入的 ForegroundNotification 回调。
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // In a freshly restarted process the stored callback is null, so taps do nothing.
        KeepAliveManager.onNotificationClick(context, intent);
    }
}

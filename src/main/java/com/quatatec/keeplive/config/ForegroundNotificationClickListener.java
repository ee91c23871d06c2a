/*
 * Receives the keep-alive notification tap, with the broadcast's context and intent.
 */
package com.quatatec.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * 保活前台通知被点击时的回调(在主进程、主线程里调用)。
 */
public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}

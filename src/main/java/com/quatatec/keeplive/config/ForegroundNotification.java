/*
 * Holds the click callback that KeepAliveManager keeps in a static field and reads when the
 * keep-alive notification is tapped.
 */
package com.quatatec.keeplive.config;

/**
 * 保活前台通知的配置：目前只有点击回调；标题、内容和图标由 KeepAliveManager.toKeepAlive 传入。
 */
public class ForegroundNotification {

    /**
     * May be null; onNotificationClick then does nothing on a tap.
     */
    private final ForegroundNotificationClickListener foregroundNotificationClickListener;

    public ForegroundNotification(ForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    public ForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}

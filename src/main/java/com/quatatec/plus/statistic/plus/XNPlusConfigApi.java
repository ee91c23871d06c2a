/*
 * Runs the SDK's start-up when the app supplies a Context. It stores the application context for
 * device info, binds the key-value storage to preferences, and turns logging on if the stored flag
 * is set. A callback registered before init is notified at the end of init; one registered after
 * is notified at once, so either order ends in onSuccess.
 */
package com.quatatec.plus.statistic.plus;

import android.content.Context;

import com.quatatec.plus.statistic.manager.StatisticManager;
import com.quatatec.plus.statistic.observer.XNInitCallBack;
import com.quatatec.plus.statistic.storage.StorageHelper;

/**
 * 统计 SDK 初始化：init(Context) 由 Application 调用，恢复日志开关（"xn_key_open_log"），
 * 完成后通知 setXNInitCallBack 设置的回调；已经初始化过的，设置回调时立即回调。
 */
public class XNPlusConfigApi {

    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();

    private XNInitCallBack callBack;
    private boolean initialized;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ProjectXNPlusAPI.getInstance().context = context.getApplicationContext();
        StorageHelper.init(context);
        // Read after StorageHelper.init, so the flag comes from preferences rather than the
        // in-memory fallback; a false flag leaves the logging setting unchanged.
        if (StorageHelper.getStorage().decodeBool("xn_key_open_log", false)) {
            StatisticManager.getInstance().getConfig().setLogEnabled(true);
        }
        // Set before notifying, so a callback registered from inside onSuccess is itself notified
        // at once.
        initialized = true;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void setXNInitCallBack(XNInitCallBack callBack) {
        this.callBack = callBack;
        if (initialized && callBack != null) {
            callBack.onSuccess();
        }
    }
}

/*
 * Bridges the upgrade SDK's callbacks to AppUpgradeHelper, reaching its state through static
 * access methods. Every path that ends the check without a download goes through finish(), which
 * notifies the result callback if one is set. A forced upgrade whose dialog is closed exits the
 * app instead, and starting a download reports nothing to that callback.
 */
package unnamed;

import com.jike.appupdate.bean.ShowInfoEntity;
import com.jike.appupdate.callbacks.UpgradeSdkListener;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

/**
 * 升级 SDK 的回调：有新版本时显示升级弹窗（免流量类型 1/3/5/11 的右按钮为“免流量升级”，其余为“升级新功能”；
 * 强制升级的左按钮为“残忍拒绝”，否则“下次再说”），点了升级就用 ApkDownloadUtils 下载安装包，
 * 无新版本或检查失败时结束检查，关闭弹窗时强制升级退出应用。
 */
public class UpgradeSdkListenerImpl implements UpgradeSdkListener {
    public final AppUpgradeHelper helper;

    public UpgradeSdkListenerImpl(AppUpgradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onUpgradeFound(ShowInfoEntity showInfo) {
        AppUpgradeHelper.accessSetShowInfo(helper, showInfo);
        int type = showInfo.getDialogType();
        // For example, dialog type 3 selects the free-traffic text and type 2 the new-features
        // text.
        boolean freeFlow = type == 1 || type == 3 || type == 5 || type == 11;
        String rightText = freeFlow ? AppUpgradeHelper.TEXT_UPGRADE_FREE_TRAFFIC : AppUpgradeHelper.TEXT_UPGRADE_NEW_FEATURES;
        String leftText = helper.isForceUpgrade() ? AppUpgradeHelper.TEXT_REFUSE : AppUpgradeHelper.TEXT_NEXT_TIME;
        AppUpgradeHelper.accessShowUpgradeDialog(helper, rightText, leftText, showInfo, helper.isForceUpgrade());
    }

    @Override
    public void onNoUpgrade() {
        finish();
    }

    @Override
    public void onCheckFailed(String message) {
        finish();
    }

    @Override
    public void onDownloadApk(String apkUrl, String mode) {
        UpgradeNotifier notifier = AppUpgradeHelper.accessNotifier(helper);
        // A helper without a notifier still downloads; only the toast is skipped.
        if (notifier != null) {
            notifier.notify("开始下载新版本");
        }
        ApkDownloadUtils.start(new DownloadParameter.Builder(AppUpgradeHelper.accessContext(helper), apkUrl).build());
    }

    @Override
    public void onDialogClosed() {
        // On the forced path the result callback never runs, because the app exits instead.
        if (helper.isForceUpgrade()) {
            helper.exitApp();
        } else {
            finish();
        }
    }

    private void finish() {
        // A null callback is tolerated, so the check can end without anyone being told.
        UpgradeCallback callback = AppUpgradeHelper.accessResultCallback(helper);
        if (callback != null) {
            callback.onCheckFinished();
        }
    }
}

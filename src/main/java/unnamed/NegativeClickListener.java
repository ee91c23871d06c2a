/*
 * Handles the update dialog's decline button: the dialog is dismissed first, then a forced upgrade
 * exits the app and an optional one tells the result callback that the check has finished.
 */
package unnamed;

import com.jike.appupdate.bean.ShowInfoEntity;

/**
 * 升级弹窗左按钮（不升级）：关闭弹窗；强制升级时退出应用，否则结束检查。
 */
public class NegativeClickListener implements UpdateDialog.UpdateDialogListener {
    public final AppUpgradeHelper helper;
    public final ShowInfoEntity showInfo;

    public NegativeClickListener(AppUpgradeHelper helper, ShowInfoEntity showInfo) {
        this.helper = helper;
        this.showInfo = showInfo;
    }

    @Override
    public void showDialog() {
        UpdateDialog dialog = AppUpgradeHelper.getDialog(helper);
        if (dialog != null) {
            dialog.dismiss();
        }
        // An optional upgrade with no result callback ends here, once the dialog has been
        // dismissed.
        if (helper.isForceUpgrade()) {
            helper.exitApp();
        } else if (AppUpgradeHelper.accessResultCallback(helper) != null) {
            AppUpgradeHelper.accessResultCallback(helper).onCheckFinished();
        }
    }
}

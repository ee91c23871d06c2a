/*
 * Reacts to the update dialog's action by dispatching on the dialog type from ShowInfoEntity. Each
 * known type starts either a free-flow update or an immediate update, in silent or front download
 * mode, on the helper's UpdateManger. Most types then dismiss the helper's dialog.
 */
package unnamed;

import com.jike.appupdate.bean.ShowInfoEntity;
import com.jike.appupdate.constant.Constants;
import com.jike.appupdate.http.utils.LogUtils;
import com.jike.appupdate.manager.UpdateManger;

public class UpdateDialogClickHandler implements UpdateDialog.UpdateDialogListener {
    public final AppUpgradeHelper updateDialog;
    public final ShowInfoEntity showInfo;

    public UpdateDialogClickHandler(AppUpgradeHelper updateDialog, ShowInfoEntity showInfo) {
        this.updateDialog = updateDialog;
        this.showInfo = showInfo;
    }

    @Override
    public void showDialog() {
        LogUtils.d("VersionUpgradeHelper", "VersionUpgradeHelper->showMyDialog()->DialogType:" + this.showInfo.getDialogType());
        int dialogType = this.showInfo.getDialogType();
        // Type 11 is handled in the else branch below, with a free-flow update followed by
        // dismissal.
        if (dialogType != 11) {
            switch (dialogType) {
                // Types 2, 12 and 6 all start an immediate update in silent download mode and then
                // dismiss the dialog.
                case 2: {
                    UpdateManger updateManger = AppUpgradeHelper.getUpdateManger(this.updateDialog);
                    String silentDownload = Constants.SILENT_DOWNLOAD;
                    updateManger.onClickImmediatelyUpdateButton(silentDownload);
                    AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                    break;
                }
                case 1: {
                    AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickFreeFlowUpdateButton();
                    AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                    break;
                }
                default: {
                    // Types not matched by the outer switch land here. Any type not listed in
                    // either switch does nothing and leaves the dialog open.
                    switch (dialogType) {
                        case 12: {
                            AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickImmediatelyUpdateButton(Constants.SILENT_DOWNLOAD);
                            AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                            break;
                        }
                        // Type 4 is the only type that uses the front download mode.
                        case 4: {
                            UpdateManger updateManger = AppUpgradeHelper.getUpdateManger(this.updateDialog);
                            String frontDownload = Constants.FRONT_DOWNLOAD;
                            updateManger.onClickImmediatelyUpdateButton(frontDownload);
                            AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                            break;
                        }
                        case 5: {
                            AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickFreeFlowUpdateButton();
                            AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                            // Return and break end the same way here, since nothing follows the
                            // outer switch.
                            return;
                        }
                        // Type 3 starts a free-flow update but, unlike 1, 5 and 11, does not
                        // dismiss the dialog.
                        case 3: {
                            AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickFreeFlowUpdateButton();
                            return;
                        }
                        case 6: {
                            AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickImmediatelyUpdateButton(Constants.SILENT_DOWNLOAD);
                            AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
                        }
                    }
                    break;
                }
            }
        } else {
            AppUpgradeHelper.getUpdateManger(this.updateDialog).onClickFreeFlowUpdateButton();
            AppUpgradeHelper.getDialog(this.updateDialog).dismiss();
        }
    }
}

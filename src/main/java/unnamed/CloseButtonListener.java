/*
 * Forwards a close-button click from the update dialog to the update manager of the stored
 * AppUpgradeHelper by calling onCloseButton.
 */
package unnamed;

public class CloseButtonListener implements UpdateDialog.CloseClickCallback {
    public final AppUpgradeHelper host;

    public CloseButtonListener(AppUpgradeHelper appUpgradeHelper) {
        host = appUpgradeHelper;
    }

    @Override
    public void onClick() {
        AppUpgradeHelper.getUpdateManger(host).onCloseButton();
    }
}

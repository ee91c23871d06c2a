/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.callbacks;

import com.jike.appupdate.bean.ShowInfoEntity;

/** Result of UpdateManger.checkAppUpdate, delivered on the main thread. */
public interface UpgradeSdkListener {
    /** The server offers a newer version. */
    void onUpgradeFound(ShowInfoEntity showInfo);

    /** The server has no newer version. */
    void onNoUpgrade();

    /** The check could not be made or its answer not read. */
    void onCheckFailed(String message);

    /** The user chose to update: the app downloads and installs the APK (mode: a Constants download mode, or "free_flow"). */
    default void onDownloadApk(String apkUrl, String mode) {
    }

    /** The user closed the update dialog. */
    default void onDialogClosed() {
    }
}

/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.bean;

/** The server's answer to an update check: what the update dialog shows (read from JSON by gson). */
public class ShowInfoEntity {
    private int dialogType;
    private String upgradeRate;
    private String newVersionName;
    private String changeDesc;
    /** Where the new APK is downloaded from. */
    private String downloadUrl;

    public int getDialogType() {
        return dialogType;
    }

    public String getUpgradeRate() {
        return upgradeRate;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}

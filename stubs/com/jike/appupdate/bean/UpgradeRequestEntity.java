/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.bean;

/** What the update check sends to the server (as JSON, field names as below). */
public class UpgradeRequestEntity {
    public String platform;
    public String productId;
    public String channel;
    public String versionCode;
    public String versionName;
    public String bid;

    public UpgradeRequestEntity(String platform, String productId, String channel, String versionCode,
                                String versionName, String bid) {
        this.platform = platform;
        this.productId = productId;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.bid = bid;
    }
}

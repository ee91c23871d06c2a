/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

/** Permission switches; the stand-in reads no device data, so they do nothing. */
public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }
}

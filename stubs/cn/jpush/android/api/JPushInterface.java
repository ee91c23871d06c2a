/* Stand-in for the JPush Android SDK (cn.jpush.android, not served by any registry): only the members this app calls; no push service, nothing is sent. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Push SDK entry points. */
public final class JPushInterface {
    private JPushInterface() {
    }

    /** Records that the user opened a push notification; this stand-in only logs it. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i("JPushInterface", "notification opened: msgId=" + msgId + " sdk=" + whichPushSDK);
    }
}

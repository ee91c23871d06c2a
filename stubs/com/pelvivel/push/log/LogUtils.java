/* Stand-in for the GeekPush push SDK (com.pelvivel.push; not served by any registry): only the members this app calls. */
package com.pelvivel.push.log;

import android.util.Log;

/** The push module's log helper over android.util.Log. */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/* Stand-in for the GeekPush push SDK wrapper (com.pelvivel.push; not served by any registry): only the members this app calls. */
package com.pelvivel.push;

import android.app.Application;
import android.util.Log;

/**
 * No push service behind it: register() reports a local registration to the init callback with
 * code 106 (the SDK's success code) and the vendor channel name of this device ("local").
 */
public class GeekPush {

    public interface RegisterCallback {
        /** @return whether the app accepts the registration */
        boolean onRegister(int code, String name);
    }

    public static final int CODE_SUCCESS = 106;
    private static Application sApplication;
    private static RegisterCallback sCallback;
    private static boolean sRegistered;

    public static void init(Application application, RegisterCallback callback) {
        sApplication = application;
        sCallback = callback;
    }

    public static void register() {
        if (sApplication == null) {
            throw new IllegalStateException("GeekPush.init was not called");
        }
        boolean accepted = sCallback == null || sCallback.onRegister(CODE_SUCCESS, "local");
        sRegistered = accepted;
        Log.i("GeekPush", "registered=" + accepted + " for " + sApplication.getPackageName());
    }

    public static boolean isRegistered() {
        return sRegistered;
    }
}

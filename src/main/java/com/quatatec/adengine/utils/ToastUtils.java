/*
 * Shows a toast from any thread by posting the work to a Handler bound to the main looper.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import f.l.a.a.l_2;

public class ToastUtils {

    public static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showToast(Context context, final CharSequence charSequence, final int duration, final int extra) {
        // Null or empty text, or a null context, returns without posting anything.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        if (context == null) {
            return;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any Throwable from building or handing off the toast is printed rather than
                // thrown out of the posted Runnable.
                try {
                    l_2.a(Toast.makeText(context, charSequence, duration));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/* Stand-in for the GDT/YLH (Tencent Youlianghui) ad SDK com.qq.e (not served by any registry): only the members this app calls. */
package com.qq.e.comm.util;

import android.content.Context;

/** Looks resources up by name in the app's own package. */
public class ResourceUtil {
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

/*
 * Handles "/statusbar" by setting the host Activity's system UI flags from the page's isDark
 * parameter. When applied, both branches lay content out under the status and navigation bars.
 * Only the true branch adds the light-status-bar flag, and only on API 23 and up; below that level
 * nothing is changed.
 */
package com.quatatec.webview.jsbridge.weather;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.quatatec.jsbridge.scheme.ISchemeHandler;
import com.quatatec.jsbridge.scheme.Scheme;

public class StatusBarColorSchemeHandler extends ISchemeHandler {

    public static final String API = "/statusbar";


    public static void setAndroidNativeLightStatusBar(Activity activity, boolean isDark) {
        View decor = activity.getWindow().getDecorView();
        if (isDark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // setSystemUiVisibility replaces the whole flag set, so this call also drops a
                // light-status-bar flag set earlier.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void handler(WebView webView, Scheme scheme) {
        String isDarkStr = scheme.getParam("isDark");
        Boolean isDark = false;
        try {
            // Boolean.valueOf gives true only for "true" in any letter case; null or any other
            // text gives false.
            isDark = Boolean.valueOf(isDarkStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setAndroidNativeLightStatusBar((Activity) webView.getContext(), isDark);
    }
}

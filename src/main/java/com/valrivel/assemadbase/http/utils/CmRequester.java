/*
 * Builds one JSON text from the application's package name, version name, OS release, brand and
 * model.
 */
package com.valrivel.assemadbase.http.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.valrivel.assemadbase.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Common body of ad-server requests: which app, which device. */
public class CmRequester {
    public static String createCmRequestJson() {
        JSONObject json = new JSONObject();
        try {
            // A null application here throws NullPointerException, which the JSONException catch
            // below does not handle.
            Context context = AppUtils.getApplication();
            json.put("packageName", context.getPackageName());
            // A failing package lookup leaves only appVersion out; the remaining fields are still
            // added.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("appVersion", info.versionName);
            } catch (Exception ignored) {
            }
            json.put("os", "android");
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}

/* Stand-in for the app maker's calendar SDK com.xiaoniuhy.calendar (not served by any registry): only the members this app calls. */
package com.xiaoniuhy.calendar;

import android.content.Context;
import android.util.Log;

/** Entry point: init records the application context, app id and configuration in SdkCore. */
public final class CalendarSDK {
    private CalendarSDK() {
    }

    public static void init(Context context, String appId, SdkConfiguration configuration) {
        synchronized (SdkCore.class) {
            SdkCore.sContext = context.getApplicationContext();
            SdkCore.sAppId = appId;
            SdkCore.sConfiguration = configuration;
        }
        if (configuration != null && configuration.debug) {
            Log.d("CalendarSDK", "init appId=" + appId + " channel=" + configuration.channel);
        }
    }
}

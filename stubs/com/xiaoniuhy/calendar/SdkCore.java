/* Stand-in for the app maker's calendar SDK com.xiaoniuhy.calendar (not served by any registry): only the members this app calls. */
package com.xiaoniuhy.calendar;

import android.content.Context;

/** Holds what CalendarSDK.init was given. */
public final class SdkCore {
    static volatile Context sContext;
    static volatile String sAppId;
    static volatile SdkConfiguration sConfiguration;

    private SdkCore() {
    }
}

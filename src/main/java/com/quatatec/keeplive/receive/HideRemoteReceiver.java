/*
 * Declares a broadcast receiver whose onReceive has an empty body and does nothing with any
 * intent.
 */
package com.quatatec.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HideRemoteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

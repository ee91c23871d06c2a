/*
 * Handles clicks on the resident notification. It logs and tracks the click, collapses the status
 * bar, then starts an activity in a new task. When the app is reported running, MainActivity opens
 * with a "from" extra chosen by the KEY_NOTIFY_ACTION value. Otherwise FlashActivity starts with
 * no extras, so the action and district are dropped in that case.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import unnamed.EventTracker;
import unnamed.NotifyManager;
import unnamed.SystemPushSettingsNavigator;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        boolean isRun = SystemPushSettingsNavigator.isRunning(context);

        Log.w("dkk", "isRunning = "+isRun);

        EventTracker.track("点击常驻通知栏");

        // Either extra may be null. Because equals is called on the constant strings, a null
        // action safely falls through to the default branch.
        String from = intent.getStringExtra("KEY_NOTIFY_ACTION");
        String city = intent.getStringExtra("district");

        // Runs before the try block, so the shade collapses even if starting the activity fails.
        NotifyManager.collapseStatusBar(context);
        try {

            //APP存活
            if(isRun) {
                // Only the water branch forwards the district, under the key cityCode.
                if ("NOTIFY_ACTION_WATER".equals(from)) {

                    Intent startNotificationIntent = new Intent(context, MainActivity.class);
                    startNotificationIntent.putExtra("from", "click_lock_waterDetail");
                    startNotificationIntent.putExtra("cityCode", city);
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity.
                    startNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(startNotificationIntent);
                }else if("NOTIFY_ACTION_15DAY".equals(from)){

                    Intent startNotificationIntent = new Intent(context, MainActivity.class);
                    startNotificationIntent.putExtra("from", "click_notification_day15");
                    startNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startNotificationIntent.putExtra("type", "7");
                    // pushData carries the action string itself, so it is always
                    // "NOTIFY_ACTION_15DAY" here.
                    startNotificationIntent.putExtra("pushData", from);
                    context.startActivity(startNotificationIntent);
                }
                else {
                    Intent startNotificationIntent = new Intent(context, MainActivity.class);
                    startNotificationIntent.putExtra("from", "click_notification_enter");
                    startNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(startNotificationIntent);
                }
            }
            //APP不在存活

            else {
                Intent startNotificationIntent = new Intent(context, FlashActivity.class);
                startNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(startNotificationIntent);
            }

        } catch (Exception e) {
            // A failure to start the activity is only printed, so the click then has no visible
            // effect.
            e.printStackTrace();
        }
    }

}

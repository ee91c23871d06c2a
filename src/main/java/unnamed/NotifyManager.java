/*
 * Builds and refreshes one weather notification whose body is a RemoteViews layout.
 * initNotification must run first: it creates the NotificationManager, the Builder, a channel on
 * Android O and later, and the first RemoteViews. Until then isNotInitialized is true, and
 * showNotification and cancelNotification return at once. update refills the views from a
 * RealTimeWeatherBean: temperature, air quality, sky text, city, publish time, icon, colours and
 * action link. showNotification then posts the builder's current state, or showServiceNotify posts
 * it as a service's foreground notification. getInstance returns one shared instance, so callers
 * using it share the same builder and views.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.receiver.NotificationClickReceiver;
import com.pelvivel.push.log.LogUtils;
import com.jess.arms.base.BaseApplication;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotifyManager {

    /**
     * notify and startForeground both use this id, so each post replaces the earlier notification
     * instead of adding another.
     */
    public int notificationId = 8888;
    /**
     * The body click uses requestCode and the action link uses requestCode + 1. PendingIntent
     * matching ignores extras, so the differing codes keep the two intents from merging under
     * FLAG_UPDATE_CURRENT.
     */
    public int requestCode = 2345;
    public static int defaultFlag = 1;
    /**
     * The same id creates the channel and binds the builder to it on Android O and later.
     */
    public String channelId = "key_zhuge_notification";
    /**
     * Extra key put on the action link's intent. bindActionClick sets its value to
     * ACTION_WATER_TAG or ACTION_15DAY_TAG.
     */
    public static final String NOTIFY_ACTION_KEY = "KEY_NOTIFY_ACTION";
    public static final String ACTION_WATER_TAG = "NOTIFY_ACTION_WATER";
    public static final String ACTION_HOME_TAG = "NOTIFY_ACTION_HOME";
    public static final String ACTION_15DAY_TAG = "NOTIFY_ACTION_15DAY";
    public NotificationManager notificationManager = null;
    public Notification.Builder builder = null;
    /**
     * update replaces this with a fresh instance each time, keeping only the old one's package and
     * layout id.
     */
    public RemoteViews remoteViews = null;


    public NotifyManager() {
        super();
    }

    public static NotifyManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Calling this again replaces the manager, builder and views, which drops any content set by
     * earlier update calls.
     */
    public void initNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);

        //通知渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "推送通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;           // 高重要
            // The channel is silent, with no lights, vibration or sound despite its high
            // importance. On a secure lock screen, VISIBILITY_PRIVATE shows only a redacted
            // version.
            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);            // 唯一标识 名称(用户可见) 重要级别

            mChannel.setLightColor(context.getColor(com.pelvivel.share.R.color.color_FFB000));
            mChannel.enableLights(false);           // 闪光灯
            mChannel.enableVibration(false);      // 设置震动模式
            mChannel.setSound(null, null);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(channelId);
        }

        Intent intent = new Intent(context, NotificationClickReceiver.class);
        // Tapping the notification body sends a broadcast with no extras to
        // NotificationClickReceiver.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews = new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view);
        builder.setContent(remoteViews);
        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= 16) {
            /**设置状态栏图标*/
            builder.setSmallIcon(com.pelvivel.share.R.mipmap.weather_app_logo_icon);
        }
        // The notification is neither ongoing nor auto-cancelled: the user can swipe it away, and
        // tapping it leaves it in place.
        builder.setOngoing(false);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), com.pelvivel.share.R.mipmap.weather_app_logo_icon));
        builder.setAutoCancel(false);
    }

    /**
     * Refreshes the content from stored real-time data for the stored area code, then posts it as
     * the service's foreground notification. If the refresh throws, listener.creatFail is called,
     * but the builder's existing content is still built and posted. If initNotification never ran,
     * only creatFail is called and nothing is posted.
     */
    public void showServiceNotify(Service context, CreatNotifyListener listener) {
        try {
            Log.w("keeplive", "showServiceNotify mBuilder=" + builder);
            if (builder != null) {
                try {
                    String realDataText = LocalCityStore.getRealTimeData(LocalCityStore.getAreaCode());
                    Log.e("dong", "realData==" + realDataText);
                    RealTimeWeatherBean realData = RealTimeWeatherLoader.parseRealTimeWeather(context, realDataText);
                    // A null parse result leaves the content as it was and is not reported as a
                    // failure.
                    if (realData != null) {
                        update(realData);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.creatFail();
                    }
                    e.printStackTrace();
                }
                Notification notification = builder.build();

                context.startForeground(notificationId, notification);
            } else {
                if (listener != null) {
                    listener.creatFail();
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.creatFail();
            }
            e.printStackTrace();
        }
    }

    public boolean isNotInitialized() {
        if (notificationManager == null) {
            return true;
        }
        if (builder == null) {
            return true;
        }
        return false;
    }

    /**
     * 发送通知
     */
    public void showNotification() {
        if (isNotInitialized()) {
            return;
        }
        try {
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消Notification
     */
    public void cancelNotification() {
        if (isNotInitialized()) {
            return;
        }
        try {
            notificationManager.cancelAll();
        } catch (Exception e) {

        }
    }

    /**
     * Returns false without changes when initNotification has not run or realData is null. Returns
     * true once every view is set, and false if any step throws. The fresh RemoteViews keeps
     * values from an earlier city, such as an air-quality icon, from carrying over. This method
     * does not post; showNotification or showServiceNotify must follow.
     */
    public boolean update(RealTimeWeatherBean realData) {
        if (remoteViews == null || realData == null) {
            return false;
        }
        remoteViews = new RemoteViews(remoteViews.getPackage(), remoteViews.getLayoutId());
        builder.setContent(remoteViews);

        try {
            //存入本地仓库
            LogUtils.e("dong", "areacode==" + realData.areaCode);
            if (!TextUtils.isEmpty(realData.areaCode)) {
                // Stores the bean's area code, which showServiceNotify and bindActionClick later
                // read back.
                LocalCityStore.saveAreaCode(realData.areaCode);
            }
            // Rounds the temperature to a whole number before adding the degree suffix: 23.5 gives
            // 24, and -0.4 gives 0.
            String temperature = Math.round(realData.getTemperature()) + BaseApplication.getContext().getResources().getString(R.string.du);
            remoteViews.setTextViewText(R.id.notify_temperature, temperature);

            double aqiNum = realData.getAirQualityValue();

            // Air quality shows only when the value is positive and a description exists. For
            // example, 87.6 with a description shows "87", two spaces, then the description,
            // because intValue truncates. Otherwise the icon is set to resource -1 and the text is
            // cleared.
            if (aqiNum > 0 && !TextUtils.isEmpty(realData.getApiDesc())) {
                int aqiRes = WeatherIconUtils.getAqiIcon(aqiNum);
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, aqiRes);
                remoteViews.setTextViewText(R.id.notify_airquality, (Double.valueOf(aqiNum).intValue() + "  " + realData.getApiDesc()));
            } else {
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, -1);
                remoteViews.setTextViewText(R.id.notify_airquality, "");
            }
            remoteViews.setTextViewText(R.id.notify_skycon, realData.getWeatherDesc());
            if (!TextUtils.isEmpty(realData.cityName)) {
                remoteViews.setTextViewText(R.id.notify_city, realData.cityName);
            } else {
                remoteViews.setTextViewText(R.id.notify_city, LocalCityStore.getCityName());
            }
            remoteViews.setTextViewText(R.id.tvPubTime, formatPublishTime(realData.publishTimeMillis) + "更新");
            // Only the first icon in the returned array is used. A null or empty array shows the
            // unknown-weather icon.
            int[] weatherRes = WeatherIconUtils.getWeatherIcons(realData.skycon, realData.isNight);
            if (weatherRes != null && weatherRes.length >= 1) {
                remoteViews.setImageViewResource(R.id.notify_icon, weatherRes[0]);
            } else {
                remoteViews.setImageViewResource(R.id.notify_icon, R.mipmap.weizhitianqi_small);
            }

            // A stored NIGHT_NO, which is also the default when nothing is stored, follows
            // ThemeManager. NIGHT_YES forces dark colours. Any other value keeps the layout's
            // default colours.
            int uiModel = PreferenceUtils.getInt("UI_Mode", Configuration.UI_MODE_NIGHT_NO);
            if (Configuration.UI_MODE_NIGHT_NO == uiModel) {
                applyDarkTheme(ThemeManager.getInstance().isNightMode());
            } else if (Configuration.UI_MODE_NIGHT_YES == uiModel) {
                applyDarkTheme(true);
            }

            bindActionClick(realData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs after update has stored the bean's area code (when it had one), so the water text is
     * read for that area. If the default followed city is the located city and that text is
     * non-empty, the link shows it; the intent then carries ACTION_WATER_TAG and, when present,
     * the city name as "district". Otherwise the link shows the 15-day text with ACTION_15DAY_TAG.
     */
    private void bindActionClick(RealTimeWeatherBean realData) {
        String lastSa = LocalCityStore.getWaterText(LocalCityStore.getAreaCode());
        AttentionCityEntity attentionCityEntity = AttentionCityHelper.selectDefaultedAttentionCity();
        final Intent intent = new Intent(MainApp.getContext(), NotificationClickReceiver.class);
        if (attentionCityEntity != null && attentionCityEntity.isPositionCity() && !TextUtils.isEmpty(lastSa)) {
            remoteViews.setTextViewText(R.id.notify_action, lastSa);
            intent.putExtra(NOTIFY_ACTION_KEY, ACTION_WATER_TAG);
            if (!TextUtils.isEmpty(realData.cityName)) {
                intent.putExtra("district", realData.cityName);
            }
        } else {
            remoteViews.setTextViewText(R.id.notify_action, "查看未来15天预报");
            intent.putExtra(NOTIFY_ACTION_KEY, ACTION_15DAY_TAG);
        }
        // FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent, so the link
        // follows the choice made in the latest update.
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(MainApp.getContext(), requestCode + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notify_action, pendingIntent2);
    }

    /**
     * Returns "刚刚" when millis is not positive or is at most 120000 ms old, which includes future
     * times. Otherwise it returns the clock time as HH:mm in the default time zone. For example,
     * 90 seconds ago gives "刚刚", while a time of 14:03 that is ten minutes old gives "14:03".
     */
    public static String formatPublishTime(long millis) {
        String publishTime = "刚刚";
        long distance = System.currentTimeMillis() - millis;
        if (millis > 0 && distance > 2 * 60 * 1000) {
            publishTime = new SimpleDateFormat("HH:mm").format(new Date(millis));
        }
        return publishTime;
    }

    /**
     * Sets the text colours and the action arrow drawable for a dark or light look on the current
     * remoteViews. It therefore has to run after update has rebuilt them.
     */
    private void applyDarkTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            remoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.tvPubTime, MainApp.getContext().getResources().getColor(R.color.white_39));
            remoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.notify_action, MainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextViewCompoundDrawables(R.id.notify_action, 0, 0, R.mipmap.icon_notification_right_white, 0);

        } else {
            remoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(com.pelvivel.share.R.color.color_666666));
            remoteViews.setTextColor(R.id.tvPubTime, MainApp.getContext().getResources().getColor(R.color.color_999999));
            remoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(com.pelvivel.share.R.color.color_666666));
            remoteViews.setTextColor(R.id.notify_action, MainApp.getContext().getResources().getColor(R.color.color_262626));
            remoteViews.setTextViewCompoundDrawables(R.id.notify_action, 0, 0, R.mipmap.icon_notification_right, 0);

        }
    }

    /**
     * Collapses the notification shade by reflection on the hidden StatusBarManager class. It
     * calls "collapse" on API 16 and below and "collapsePanels" above. A null context does
     * nothing, and any reflection failure is caught and printed.
     */
    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        if (context == null) {
            return;
        }
        Object statusBarService = context.getSystemService("statusbar");
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        try {
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            if (currentApiVersion <= 16) {
                Method collapse = statusbarManager.getMethod("collapse");
                collapse.setAccessible(true);
                collapse.invoke(statusBarService);
            } else {
                Method collapse = statusbarManager.getMethod("collapsePanels");
                collapse.setAccessible(true);
                collapse.invoke(statusBarService);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * INSTANCE is created when getInstance first touches this holder, and class initialization
     * makes that happen once.
     */
    private static class SingletonHolder {
        public static NotifyManager INSTANCE = new NotifyManager();
    }
}

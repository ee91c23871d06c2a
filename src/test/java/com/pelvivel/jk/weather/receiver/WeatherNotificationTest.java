/*
 * Builds a real-time weather bean from WeatherApi's response, shows it through NotifyManager, and
 * reads the notification's RemoteViews back as views. The asserted texts are the city name and the
 * rounded temperature. A click on the action view produces a broadcast, which is handed to
 * NotificationClickReceiver by hand; that receiver must start FlashActivity.
 */
package com.pelvivel.jk.weather.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.stubserver.WeatherApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import unnamed.NotifyManager;

/**
 * The resident weather notification shows the city's current weather, and a tap on its action,
 * with the app not running, goes through NotificationClickReceiver to the splash page.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {

    @Test
    @SuppressWarnings("unchecked")
    public void notificationShowsWeatherAndItsActionStartsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the app-wide setup before NotifyManager is used.
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        // The response is built by calling WeatherApi's handler in-process with a path, the query
        // parameters and the current time.
        Map<String, Object> group = (Map<String, Object>) WeatherApi.handle("/weather/v1/group",
                Collections.singletonMap("areaCode", "101280601"), System.currentTimeMillis());
        Gson gson = new Gson();
        // The map goes back to JSON and is then parsed into RealTimeWeatherBean, so the bean is
        // filled the same way as from a network answer.
        RealTimeWeatherBean weather = gson.fromJson(gson.toJson(group.get("realTime")), RealTimeWeatherBean.class);

        // The order matters: initNotification prepares the manager, update loads the weather, and
        // showNotification posts it.
        NotifyManager manager = NotifyManager.getInstance();
        manager.initNotification(app);
        manager.update(weather);
        manager.showNotification();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the manager's own id.
        Notification shown = shadowOf(notifications).getNotification(manager.notificationId);
        // Applying the RemoteViews into a throwaway FrameLayout inflates real views whose texts
        // can be read.
        View content = shown.contentView.apply(app, new FrameLayout(app));
        assertEquals(weather.cityName, ((TextView) content.findViewById(R.id.notify_city)).getText().toString());
        // The temperature is rounded and given a degree sign: for example, 23.6 shows as "24°".
        assertEquals(Math.round(weather.getTemperature()) + "°",
                ((TextView) content.findViewById(R.id.notify_temperature)).getText().toString());

        // Clicking the applied view fires its PendingIntent, which Robolectric records as a
        // broadcast instead of delivering it.
        content.findViewById(R.id.notify_action).performClick();
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(NotifyManager.ACTION_15DAY_TAG, broadcast.getStringExtra(NotifyManager.NOTIFY_ACTION_KEY));
        // The recorded broadcast is delivered to the receiver by hand.
        new NotificationClickReceiver().onReceive(app, broadcast);
        assertEquals(FlashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

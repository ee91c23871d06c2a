/*
 * Runs the keep-alive path under Robolectric: the app is taken past consent, the remote config is
 * fetched until it turns keep-alive on, and the home activity is started. The test then finds
 * KeepAliveService among the services the application was asked to start. It runs that service by
 * hand with the found intent and checks what it produces: the foreground notification, a follow-on
 * HideService start and two scheduled alarms. Finally it calls the click receiver directly, and a
 * log tag shows that the click reached the home page's callback.
 */
package com.quatatec.keeplive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.quatatec.keeplive.receive.NotificationClickReceiver;
import com.quatatec.keeplive.service.HideService;
import com.quatatec.keeplive.service.KeepAliveService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * With keep-alive on in the server's config, the home page starts the foreground keep-alive service,
 * which posts its notification, starts HideService and schedules both receivers; the notification's
 * click broadcast reaches the callback the home page gave.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Test
    public void homeStartsKeepAliveAndItsReceiverAnswers() throws Exception {
        AfterConsent.startFollowing("101020100", "上海");
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        new ConfigRequest().requestConfigData(any);
        // Runs the main looper until the fetched config enables keep-alive, so the home page sees
        // it on when it starts.
        MainLooperWait.until(() -> AppConfig.getInstance().getGlobalConfigBean().isOpenKeepLive());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Two seconds of looper time let delayed work posted by the home page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        // Drains the queue of started services, skipping any others; running out before
        // KeepAliveService fails the test.
        do {
            started = shadowOf(app).getNextStartedService();
            assertNotNull("keep-alive service not started", started);
        } while (!KeepAliveService.class.getName().equals(started.getComponent().getClassName()));

        // Robolectric only records service starts, so the service is created here and given one
        // start command with the found intent.
        KeepAliveService service = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("天气title", notification.extras.getString(Notification.EXTRA_TITLE));
        // The queue was drained up to KeepAliveService, so the next entry is the service that
        // KeepAliveService itself started.
        assertEquals(HideService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(2, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        // Calls the receiver directly with an explicit intent, with no broadcast dispatch
        // involved.
        new NotificationClickReceiver().onReceive(app, new Intent(app, NotificationClickReceiver.class));
        assertTrue(ShadowLog.getLogsForTag("JOB-->").stream().anyMatch(l -> l.msg.contains("foregroundNotificationClick")));
    }
}

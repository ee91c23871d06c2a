/*
 * Feeds push messages straight into MsgNotificationClickReceiver and checks which activity it
 * starts. An ordinary page opens in WebpageActivity with the message's URL and title. The
 * weather_double11 URL leads to FlashActivity instead.
 */
package com.pelvivel.jk.weather.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.push.entity.PushMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push message opens its page in the web page under its title; the double-11 campaign
 * page, with the app long in the background, opens the splash (its ad) instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMsgClickTest {

    @Test
    public void pushClickOpensItsTarget() {
        Application app = RuntimeEnvironment.getApplication();
        // The extra is a JSON string carrying the title and open_url that the receiver routes on.
        click(app, "{\"title\":\"活动\",\"open_url\":\"http://127.0.0.1/page\"}");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page", page.getStringExtra("url"));
        assertEquals("活动", page.getStringExtra("title"));

        // Only the URL path differs from the first message, and it alone sends the tap to the
        // splash page.
        click(app, "{\"title\":\"双十一\",\"open_url\":\"http://127.0.0.1/weather_double11\"}");
        assertEquals(FlashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void click(Application app, String extra) {
        // onReceive is called directly, so the started activity is recorded on the application's
        // shadow synchronously.
        Intent intent = new Intent(app, MsgNotificationClickReceiver.class)
                .putExtra("push_msg", new PushMsg("title", "content", extra));
        new MsgNotificationClickReceiver().onReceive(app, intent);
    }
}

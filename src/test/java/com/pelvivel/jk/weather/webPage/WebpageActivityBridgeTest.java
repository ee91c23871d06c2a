/*
 * Opens WebpageActivity on a temporary HTML file and drives its JsBridge by hand, checking the
 * JavaScript callback text or the activity state after each call. It covers statusHeight,
 * statusbar, ad/reward, an unknown path and back. Answers to callbacks arrive via
 * evaluateJavascript on the main looper, so each call is followed by idling it. The reward answer
 * comes later and is polled for.
 */
package com.pelvivel.jk.weather.webPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.quatatec.jsbridge.JsBridge;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens WebpageActivity on a local HTML page and calls bridge paths through window.JsBridge.call,
 * the entry the page's JS uses (Robolectric's WebView runs no JS, so the test calls it directly).
 */
@RunWith(RobolectricTestRunner.class)
public class WebpageActivityBridgeTest {

    @Test
    public void pageCallsStatusHeightStatusbarAndBack() throws Exception {
        // The page's script calls the bridge the way real page JS would, though it does not run
        // here.
        File page = File.createTempFile("bridge", ".html");
        Files.write(page.toPath(), ("<html><body><script>function onHeight(r){document.title=r.data.height;}"
                + "JsBridge.call('/statusHeight?callback=onHeight');</script></body></html>").getBytes(StandardCharsets.UTF_8));
        String url = "file://" + page.getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebpageActivity.class)
                .putExtra("title", "Bridge").putExtra("url", url).putExtra("isBlueStyle", true);
        // setup takes the activity through create, start and resume, so the WebView has loaded its
        // URL.
        ActivityController<WebpageActivity> controller = Robolectric.buildActivity(WebpageActivity.class, intent).setup();
        WebpageActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.web_view);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // With isBlueStyle true the title bar is drawn in 0xFF1E9DFF.
        assertEquals(0xFF1E9DFF, ((ColorDrawable) activity.findViewById(R.id.web_bar).getBackground()).getColor());
        // This is the object the WebView exposes to page JS under JsBridge.NAME.
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(JsBridge.NAME);

        // /statusHeight answers {"code":200,"msg":"","data":{"height":<status bar height in dp>}}
        assertTrue(bridge.call("/statusHeight?callback=onHeight"));
        // Idling runs the posted evaluation of the onHeight callback.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onHeight(") && js.endsWith(")"));
        // Stripping "onHeight(" and the closing ")" leaves the JSON answer.
        JsonObject answer = JsonParser.parseString(js.substring("onHeight(".length(), js.length() - 1)).getAsJsonObject();
        assertEquals(200, answer.get("code").getAsInt());
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The expected height is pixels divided by density, rounded by adding 0.5 and truncating:
        // for example, 63 px at density 2.625 is 24 dp.
        int expectedDp = (int) (activity.getResources().getDimension(id) / activity.getResources().getDisplayMetrics().density + 0.5f);
        // A positive value ensures the comparison below is not satisfied by two zeros.
        assertTrue(expectedDp > 0);
        assertEquals(expectedDp, answer.getAsJsonObject("data").get("height").getAsInt());

        // /statusbar?isDark=true asks for dark status-bar icons
        assertTrue(bridge.call("/statusbar?isDark=true"));
        shadowOf(Looper.getMainLooper()).idle();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // A light status bar flag means the icons are drawn dark.
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // /ad/reward goes through AdLoader into the ad engine (injected at start, after consent); the engine has
        // no config for this position, so the page gets the error back
        ApplicationHelper.getInstance().onCreate(RuntimeEnvironment.getApplication());
        // The call is accepted even though the ad request will fail later.
        assertTrue(bridge.call("/ad/reward?position=M_365_unknown&callback=onReward"));
        // The answer is polled up to 100 times, 20 ms apart; String.valueOf keeps a null last
        // script from throwing.
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("onReward("); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String reward = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(reward, reward.startsWith("onReward("));
        // Any code other than 200 counts as the error answer.
        assertNotEquals(200, JsonParser.parseString(reward.substring("onReward(".length(), reward.length() - 1))
                .getAsJsonObject().get("code").getAsInt());

        // an unknown path is refused; /back with no page history closes the screen
        assertFalse(bridge.call("/nothing"));
        // A refused path leaves the screen open.
        assertFalse(activity.isFinishing());
        // With no page history, /back finishes the activity.
        assertTrue(bridge.call("/back"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The lifecycle is finished so the activity and its WebView are torn down.
        controller.pause().stop().destroy();
    }
}

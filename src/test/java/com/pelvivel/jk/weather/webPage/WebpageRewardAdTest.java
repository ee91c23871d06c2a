/*
 * Drives one reward-ad request from a page through to the page's answer. A temporary HTML page is
 * opened in WebpageActivity and the ad config is refreshed. Because the shadowed WebView runs no
 * script, the test invokes the JsBridge call itself. It then checks that the loading view shows,
 * waits for a dialog holding a CommAdView from the "midas" source while loading has ended, and
 * checks that no callback ran yet. Clicking the ad's 关闭 text must close the dialog and evaluate
 * onReward(...) whose JSON argument has code 200.
 */
package com.pelvivel.jk.weather.webPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.jsbridge.JsBridge;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * /ad/reward from a page: the ad loads through AdLoader and what the program injects into it (the ad
 * engine, here over the Midas SDK), shows over the page and ends its loading state; the ad's own close
 * control closes it and the page's callback gets code 200.
 */
@RunWith(RobolectricTestRunner.class)
public class WebpageRewardAdTest {
    /**
     * Position named in the bridge call and also the key the test waits on in AdsConfig, so both
     * uses must stay equal.
     */
    private static final String POSITION = "365_start_hot_fullinsert";

    @Test
    public void rewardAdShowsOverThePageAndItsCloseAnswersThePage() throws Exception {
        AfterConsent.start();
        File page = File.createTempFile("reward", ".html");
        // callback names the JS function the answer is evaluated with, which is why the last
        // checks expect a string starting with onReward(.
        String call = "/ad/reward?position=" + POSITION + "&callback=onReward";
        Files.write(page.toPath(), ("<html><body><script>function onReward(r){document.title=r.code;}"
                + "JsBridge.call('" + call + "');</script></body></html>").getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebpageActivity.class)
                .putExtra("title", "Reward").putExtra("url", "file://" + page.getAbsolutePath());
        WebpageActivity activity = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        NiuAdEngine.refAdConfig(activity);
        // Without this wait the ad request could run before the refreshed config holds an entry
        // for POSITION.
        MainLooperWait.until(() -> AdsConfig.getInstance(MainApp.getContext()).getConfig(POSITION) != null);

        // Robolectric's WebView runs no JS: the test makes the page's call.
        WebView webView = activity.findViewById(R.id.web_view);
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(JsBridge.NAME);
        assertTrue(bridge.call(call));
        // Runs the main-thread work the bridge call posted, so the loading view is already visible
        // while the ad is still loading.
        shadowOf(Looper.getMainLooper()).idle();
        View loading = activity.findViewById(R.id.web_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The dialog showing is not enough on its own: the loading view must also be GONE, proving
        // the loading state ended when the ad appeared.
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && loading.getVisibility() == View.GONE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> close = new ArrayList<>();
        // Exactly one view in the dialog carries the 关闭 text; the loop below walks its parents up
        // to the CommAdView that holds it.
        dialog.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, close.size());
        View ad = close.get(0);
        while (!(ad instanceof CommAdView)) {
            ad = (View) ad.getParent();
        }
        assertEquals("midas", ((CommAdView) ad).mAdInfo.getAdSource());
        assertTrue(ad.isAttachedToWindow() && ad.isShown());
        // Before the close the page must not have been answered yet: onReward is evaluated only
        // after the ad closes.
        assertFalse(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("onReward("));

        // The ad's own close control: the ad goes and the page gets the success answer.
        close.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onReward("));
        // Cuts the onReward( prefix and the final ) and parses the rest as JSON, e.g.
        // onReward({"code":200}) leaves {"code":200}.
        assertEquals(200, JsonParser.parseString(js.substring("onReward(".length(), js.length() - 1))
                .getAsJsonObject().get("code").getAsInt());
    }
}

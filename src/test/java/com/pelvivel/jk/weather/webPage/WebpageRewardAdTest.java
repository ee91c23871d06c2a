package com.pelvivel.jk.weather.webPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.quatatec.ad.Ad;
import com.quatatec.ad.AdCallback;
import com.quatatec.ad.AdLoader;
import com.quatatec.ad.IAdLoader;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.jsbridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * /ad/reward from a page: the ad loads through AdLoader and what the program injects into it (the ad
 * engine, here over the Midas SDK), and the page's callback gets the result when the ad closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebpageRewardAdTest {
    private static final String POSITION = "365_start_cold_fullinsert";

    @Test
    public void rewardAdLoadsThroughTheEngineAndAnswersThePage() throws Exception {
        AfterConsent.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebpageActivity.class)
                .putExtra("title", "Reward").putExtra("url", "about:blank");
        WebpageActivity activity = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        NiuAdEngine.refAdConfig(activity);
        MainLooperWait.until(() -> AdsConfig.getInstance(MainApp.getContext()).getConfig(POSITION) != null);
        // The loader the program injected, watched so the test can see the ad it hands back.
        IAdLoader injected = AdLoader.INSTANCE.getAdLoader();
        Ad[] loaded = {null};
        AdLoader.INSTANCE.inject((context, position, callback) -> injected.loadAd(context, position, new AdCallback() {
            public void onSuccess(Ad ad) { loaded[0] = ad; callback.onSuccess(ad); }
            public void onFailure(int code, String msg) { callback.onFailure(code, msg); }
            public void onExposed(Ad ad) { callback.onExposed(ad); }
            public void onClick(Ad ad) { callback.onClick(ad); }
            public void onClose(Ad ad) { callback.onClose(ad); }
        }));

        WebView webView = activity.findViewById(R.id.web_view);
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(JsBridge.NAME);
        assertTrue(bridge.call("/ad/reward?position=" + POSITION + "&callback=onReward"));
        MainLooperWait.until(() -> loaded[0] != null);
        CommAdView ad = (CommAdView) loaded[0].getView();
        assertEquals(POSITION, loaded[0].getPosition());
        assertEquals("midas", ad.mAdInfo.getAdSource());
        assertFalse(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("onReward("));

        // The ad closes (its SDK reports it): the page gets the success answer.
        ad.adClose(ad.mAdInfo);
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onReward("));
        assertEquals(200, JsonParser.parseString(js.substring("onReward(".length(), js.length() - 1))
                .getAsJsonObject().get("code").getAsInt());
    }
}

package com.pelvivel.jk.weather.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy settings page: row 1 opens the app's system settings page, rows 2 and 3 the privacy
 * policy and user agreement pages of the API stand-in's config in the app's web page; back closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void rowsOpenSettingsAndTheConfigsPagesAndBackCloses() throws Exception {
        AfterConsent.start();
        // What the splash page does at a cold start: fetch the config.
        new ConfigRequest().requestConfigData(Robolectric.buildActivity(Activity.class).setup().get());
        MainLooperWait.until(() -> AppConfig.getInstance().getGlobalConfigBean().privacy_policy != null);

        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        page.binding.layout1.performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());

        page.binding.layout2.performClick();
        assertOpensPage(shadowOf(page).getNextStartedActivity(), "隐私政策");
        page.binding.layout3.performClick();
        assertOpensPage(shadowOf(page).getNextStartedActivity(), "用户协议");

        page.binding.backImg.performClick();
        assertTrue(page.isFinishing());
    }

    /** The web page the intent starts loads the stand-in's page titled title. */
    private static void assertOpensPage(Intent intent, String title) throws Exception {
        assertEquals(WebpageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");
        WebpageActivity web = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>" + title + "</h1>"));
        }
    }
}

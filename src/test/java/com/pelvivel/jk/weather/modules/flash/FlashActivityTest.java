package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.quatatec.adengine.config.AdsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PreferenceUtils2;
import unnamed.ProtocolDialog;

/**
 * Cold start: the first start asks for consent, agreeing goes on to MainActivity in start_cold mode;
 * a second start does not ask again, shows the splash ad and, when its skip countdown ends, MainActivity.
 * A start after an earlier version (its "frist" flag set) copies the area-code database and goes on too.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @Test
    public void consentIsAskedOnceThenTheSplashGoesToMain() throws InterruptedException {
        FlashActivity first = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProtocolDialog consent = (ProtocolDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no consent dialog", consent);
        assertTrue(consent.isShowing());
        consent.confirmButton.performClick();
        Intent main = nextStarted(first);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("start_cold", main.getStringExtra("start_mode"));

        // The second start asks nothing and shows the splash ad of M_365_start_cold from the ad config
        // that the first start fetched from the stand-in (its answer comes on the client's own thread).
        MainLooperWait.until(() -> AdsConfig.getInstance(MainApp.getContext()).getConfig("M_365_start_cold") != null);
        ShadowDialog.reset();
        FlashActivity second = Robolectric.buildActivity(FlashActivity.class).setup().get();
        MainLooperWait.until(() -> second.flAdsLayout.getChildCount() + second.splashContainer.getChildCount() > 0);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The ad's skip countdown then goes on to the main page.
        Intent afterAd = null;
        for (int i = 0; i < 300 && afterAd == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            afterAd = shadowOf(second).getNextStartedActivity();
            sleep(50);
        }
        assertNotNull("the splash ad never ended", afterAd);
        assertEquals(MainActivity.class.getName(), afterAd.getComponent().getClassName());
    }

    @Test
    public void aStartAfterAnEarlierVersionGoesToMainAndMarksTheCopy() {
        // An earlier version left "frist" set and the area-code database not marked as copied.
        PreferenceUtils2.putBoolean("frist", true);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(flash).getComponent().getClassName());
        assertTrue(PreferenceUtils2.getBoolean("AreaCodeMapsDateBaseCopy", false));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the splash page's timers (ad timeout, delayed start) until it starts the next page. */
    private static Intent nextStarted(FlashActivity activity) {
        for (int s = 0; s < 15; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the splash page started nothing");
    }
}

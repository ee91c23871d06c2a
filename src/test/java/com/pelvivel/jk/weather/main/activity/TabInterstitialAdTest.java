/*
 * Prepares the ad state a cold start would have. A bare Activity serves as context for the config
 * request and the ad-config refresh, and the test waits until both the clean-tab switch and the
 * position's config exist. Selecting the clean tab and advancing the looper clock lets the delayed
 * interstitial appear, and the shown AdInfo is then checked against the engine's view class and
 * its close control. Finally, direct loads of the same position are counted until the engine
 * refuses one at the daily cap.
 */
package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.admanager.NativeAdManger;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.AdResult;
import com.quatatec.adengine.ad.view.AdViewDispatcher;
import com.quatatec.adengine.config.AdsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * With the stand-in's ad config fetched (refAdConfig, as at a cold start), switching to the clean tab
 * shows, after the position's delay, the engine's view for M_365_clean_insertad in MainActivity's
 * interstitial dialog; its close control closes the dialog. Loads past the position's daily cap get
 * no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class TabInterstitialAdTest {

    /**
     * The ad position used for the tab switch, the config lookup and the later loads.
     */
    private static final String POSITION = "M_365_clean_insertad";

    @Test
    public void cleanTabInterstitialShowsClosesAndStopsAtTheDailyCap() throws Exception {
        AfterConsent.startFollowing("101020100", "上海");
        // A plain Activity is enough as the context that ConfigRequest and refAdConfig need.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        new ConfigRequest().requestConfigData(splash);
        NiuAdEngine.refAdConfig(splash);
        MainLooperWait.until(() -> AppConfigHelper.isOpenCleanTab() && AdsConfig.getInstance(splash).getConfig(POSITION) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navigationController.setSelect(main.mCleanTab.index);
        // Moves the main looper's clock three seconds ahead, so a show that was posted with a
        // delay can run. The wait that follows covers work arriving later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainLooperWait.until(() -> main.interactionDialog != null && main.interactionDialog.isShowing());
        AdInfo shown = main.mainShareViewModel.getAdInfo().getValue();
        assertEquals(POSITION, shown.getPosition());
        // The attached view must be the class AdViewDispatcher picks for the ad's source and
        // style.
        assertEquals(AdViewDispatcher.viewClassName(shown.getAdSource(), shown.getAdStyle()), shown.getAdView().getClass().getName());
        assertTrue(shown.getAdView().isAttachedToWindow());
        // The close control is looked up by an id from the ad engine's R.
        View close = shown.getAdView().findViewById(R.id.iv_ad_logo);
        assertNotNull(close);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.interactionDialog.isShowing());

        int cap = AdsConfig.getInstance(main).getConfig(POSITION).getShowMaxTimesDay();
        // Starts at 1 because the interstitial above already counted as a show for today.
        int shownToday = 1;
        AdResult last = null;
        // Up to cap+1 loads, which is enough for the expected cap-1 successes and then one
        // refusal. With cap 3, loads one and two succeed (shownToday 3) and load three returns no
        // info, so the loop breaks.
        for (int i = 0; i <= cap; i++) {
            last = AdResult.load(main, POSITION);
            if (last.info == null) {
                break;
            }
            shownToday++;
        }
        // Both checks must hold: the count must reach the cap exactly, and the last load must fail
        // with ERROR_OVER_TIMES rather than any other error.
        assertEquals(cap, shownToday);
        assertEquals(NativeAdManger.ERROR_OVER_TIMES, last.errorCode);
    }


}

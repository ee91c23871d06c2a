package com.quatatec.adengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.pelvivel.jk.weather.stubserver.ApiStubServer;
import com.quatatec.adengine.ad.admanager.NativeAdManger;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash's refAdConfig fetches the ad config from the API stand-in: a feed position then comes
 * back from the engine with a view, a position the server has closed reports an error; the
 * public-IP look-up answers from the same server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigFetchTest {

    @Test
    public void refAdConfigFetchesTheServersConfig() throws Exception {
        System.setProperty("weather.api.base_url", ApiStubServer.startShared());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
        AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO, "");

        NiuAdEngine.refAdConfig(activity);
        for (int i = 0; i < 500 && AdsConfig.getInstance(activity).getConfig("M_365_home_news_bottom") == null; i++) {
            Thread.sleep(20);
        }

        AdResult feed = AdResult.load(activity, "M_365_home_news_bottom");
        assertEquals(null, feed.error);
        assertNotNull(feed.info.getAdView());
        AdResult closed = AdResult.load(activity, "365_home_halfinsert_fullclick");
        assertEquals(NativeAdManger.ERROR_CLOSED, closed.errorCode);
        assertEquals("127.0.0.1", YdInfoAdReportManager.getInstance().getOutNetIP(activity, 0));
    }


}

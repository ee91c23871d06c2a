package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.stubserver.MidasApi;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.valrivel.assemadbase.global.GlobalConstants;
import com.valrivel.assemadbase.widget.AllianceTemporaryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceUtils2;

/**
 * Double splash: with the switch on, the splash preloads the second ad through the Midas SDK
 * (com.valrivel.assemadproxy.MidasAdSdk), whose first request fetches the union config from the
 * stand-in; once the first ad closes, the second is shown in the splash container.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleSplashTest {

    @Test
    public void secondSplashAdComesThroughMidasOnceTheFirstCloses() throws Exception {
        // A returning user: consent given, not the first launch, the ad config fetched on an earlier start.
        MmkvUtil.saveBool("user_click_protocol", true);
        PreferenceUtils2.putBoolean("isFirstLaunchKey", false);
        AfterConsent.start();
        Activity earlier = Robolectric.buildActivity(Activity.class).setup().get();
        NiuAdEngine.refAdConfig(earlier);
        MainLooperWait.until(() -> AdsConfig.getInstance(MainApp.getContext()).getConfig("M_365_start_cold2") != null);
        // The app config held from that start has the server's double-splash switch on.
        new ConfigRequest().requestConfigData(earlier);
        MainLooperWait.until(() -> AppConfig.getInstance().getGlobalConfigBean().isDoubleOpenScreenSwitch());

        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        MainLooperWait.until(() -> flash.mSplashAdVM.getAdInfoMediatorLiveData().getValue() != null);
        AdInfo first = flash.mSplashAdVM.getAdInfoMediatorLiveData().getValue().getAdInfo();
        assertEquals("M_365_start_cold", first.getPosition());

        // The first ad closes (its view reports it to the splash's listener): the second ad follows.
        ((CommAdView) first.getAdView()).adClose(first);
        MainLooperWait.until(() -> "M_365_start_cold2".equals(flash.mSplashAdVM.getAdInfoMediatorLiveData().getValue().getAdInfo().getPosition()));
        AdInfo second = flash.mSplashAdVM.getAdInfoMediatorLiveData().getValue().getAdInfo();
        assertEquals("midas", second.getAdSource());
        View shown = flash.splashContainer.getChildAt(0);
        assertTrue(shown instanceof AllianceTemporaryView);
        assertEquals(second.getAdView(), shown);
        // Served by the WanYu plug-in the provider found, for the slot the strategy named.
        assertEquals("wanyu", ((AllianceTemporaryView) shown).adInfoModel.parallelStrategy.adUnion);
        // The union config came from the stand-in: its valid time (s) is now the SDK's (ms).
        assertEquals(MidasApi.ADS_SOURCE_VALID_SECONDS * 1000L, GlobalConstants.sAdsSourceValidTime);
    }
}

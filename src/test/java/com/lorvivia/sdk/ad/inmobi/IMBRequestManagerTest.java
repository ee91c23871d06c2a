package com.lorvivia.sdk.ad.inmobi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lorvivia.sdk.MidasAdSdk;
import com.lorvivia.sdk.ad.AdsManger;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.AdType;
import com.lorvivia.sdk.ad.entity.ParallelStrategy;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.config.AdParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.MidasErrorCode;

/**
 * A splash request routed to InMobi goes through IMBRequestManager into the real InMobi SDK. With
 * no SDK init the SDK ignores the load, so the Midas load timeout reports the failure to the
 * caller's error callback (onAdError, then onShowError).
 */
// The InMobi jar is built for dex: its class files (version 51) carry no stack-map frames, so the
// JVM's verifier rejects them. Instrumenting the package makes Robolectric rewrite them with frames.
@Config(instrumentedPackages = "com.inmobi")
@RunWith(RobolectricTestRunner.class)
public class IMBRequestManagerTest {

    @Test
    public void inMobiSplashWithoutSdkInitFailsIntoCallerErrorCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdInfo adInfo = new AdInfo();
        adInfo.mAdParameter = new AdParameter.Builder(activity, "midas_splash_test")
                .setViewContainer(new FrameLayout(activity))
                .build();
        adInfo.mParallelStrategy = new ParallelStrategy("1234567890123", "inmobi", AdType.SPLASH.adType);

        final int[] errorCode = {0};
        final String[] errorMsg = {null};
        final AdInfo[] errorAd = {null};
        final boolean[] loaded = {false};
        MidasAdSdk.getAdsManger().requestAd(adInfo, new AbsAdCallBack() {
            @Override
            public void onAdError(AdInfo info, int code, String msg) {
                errorAd[0] = info;
                super.onAdError(info, code, msg);
            }

            @Override
            public void onShowError(int code, String msg) {
                errorCode[0] = code;
                errorMsg[0] = msg;
            }

            @Override
            public void onAdLoadSuccess(AdInfo info) {
                loaded[0] = true;
            }
        });

        // The real InMobiNative was built and load() returned (the adapter logs after load()), and
        // nothing has failed yet.
        shadowOf(Looper.getMainLooper()).idle();
        boolean loadCalled = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MidasSdk")) {
            loadCalled |= "IMBRequestManager - requestSplashAd load".equals(item.msg);
        }
        assertTrue(loadCalled);
        assertNull(errorMsg[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdsManger.LOAD_TIMEOUT_MS + 100));

        assertFalse(loaded[0]);
        assertSame(adInfo, errorAd[0]);
        assertEquals(MidasErrorCode.AD_LOAD_TIMEOUT.code, errorCode[0]);
        assertEquals(MidasErrorCode.AD_LOAD_TIMEOUT.msg, errorMsg[0]);
        assertEquals(AdType.SPLASH.adType, adInfo.mAdType);
    }
}

package com.quatatec.adengine.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.view.bdview.BdInfoStreamBigPicAdView;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Baidu big-picture position, configured in MMKV, comes back from the engine as the view class
 * AdViewDispatcher names for it, showing the ad's title.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewDispatcherTest {

    @Test
    public void baiduBigPictureShowsTitle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
        String position = "365_info_ad1";
        String adId = "bd_big_7001";
        AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO, "{\"adList\":[{\"adPosition\":\"" + position
                + "\",\"isOpen\":1,\"showMaxTimesDay\":100,\"adsInfos\":[{\"adId\":\"" + adId
                + "\",\"adsource\":\"baidu\",\"adStyle\":\"feed_pic_big_178\"}]}]}");

        final AdInfo[] result = {null};
        final String[] error = {null};
        NiuAdEngine.getAdsManger().loadAd(activity, position, new AdListener() {
            @Override
            public void adSuccess(AdInfo info) {
                result[0] = info;
            }

            @Override
            public void adExposed(AdInfo info) {
            }

            @Override
            public void adClicked(AdInfo info) {
            }

            @Override
            public void adError(AdInfo info, int errorCode, String errorMsg) {
                error[0] = errorCode + " " + errorMsg;
            }
        });
        for (int i = 0; i < 100 && result[0] == null && error[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(null, error[0]);
        assertNotNull(result[0]);
        assertEquals(AdViewDispatcher.viewClassName("baidu", "feed_pic_big_178"),
                result[0].getAdView().getClass().getName());
        assertTrue(result[0].getAdView() instanceof BdInfoStreamBigPicAdView);
        TextView title = result[0].getAdView().findViewById(R.id.tv_title);
        assertEquals(result[0].getNativeResponse().getTitle(), title.getText().toString());
        assertTrue(title.getText().toString().contains(adId));
    }
}

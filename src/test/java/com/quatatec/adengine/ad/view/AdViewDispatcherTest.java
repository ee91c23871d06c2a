/*
 * Writes a one-position ad config straight into MMKV under CONFIG_INFO, so no server fetch is
 * involved, then loads that position through AdResult.load. The result must have no error. Its
 * view's class name must equal what AdViewDispatcher.viewClassName gives for the source and style.
 * Its tv_title must show the native response's title, which contains the ad id.
 */
package com.quatatec.adengine.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quatatec.adengine.AdResult;
import com.quatatec.adengine.R;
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
        // isOpen 1 and showMaxTimesDay 100 keep the position open and under its daily cap, so the
        // load can answer with an ad rather than an error.
        AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO, "{\"adList\":[{\"adPosition\":\"" + position
                + "\",\"isOpen\":1,\"showMaxTimesDay\":100,\"adsInfos\":[{\"adId\":\"" + adId
                + "\",\"adsource\":\"baidu\",\"adStyle\":\"feed_pic_big_178\"}]}]}");

        AdResult result = AdResult.load(activity, position);

        assertEquals(null, result.error);
        assertNotNull(result.info);
        assertEquals(AdViewDispatcher.viewClassName("baidu", "feed_pic_big_178"),
                result.info.getAdView().getClass().getName());
        assertTrue(result.info.getAdView() instanceof BdInfoStreamBigPicAdView);
        TextView title = result.info.getAdView().findViewById(R.id.tv_title);
        assertEquals(result.info.getNativeResponse().getTitle(), title.getText().toString());
        // Ties the shown title to this config entry's ad id, not to some other ad.
        assertTrue(title.getText().toString().contains(adId));
    }
}

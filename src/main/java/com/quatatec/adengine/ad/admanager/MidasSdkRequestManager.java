/*
 * Reports success at once without any request. The engine then creates the Midas view in showAd,
 * and any later failure arrives through that view's AdListener calls, not through this listener.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;

/**
 * Midas 广告：广告由 Midas 的 View（MidasAdImplView）在 parseAd 时经 MidasAdSdk 加载，
 * 这里不请求，直接回调成功，引擎随后创建 View。
 */
public class MidasSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener, AdListener adListener) {
        if (listener != null) {
            listener.adSuccess(adInfo);
        }
    }
}

/*
 * Builds a self-operated ad from a JSON config already stored in MMKV under a key derived from
 * adInfo's content id. It parses the config with Gson, requires at least one image URL, stores the
 * bean and title on adInfo, and preloads every image. A missing, unparsable or image-less config
 * reports code 1000 through adError.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.CollectionUtils;

/**
 * 自运营广告：内容取自本地缓存的自运营配置（"AD_SDK_CONFIG_INFO_SELF_" + contentId），不走网络。
 */
public class SelfViewRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener, AdListener adListener) {
        String contentId = adInfo.getAdContentId() == null ? "" : adInfo.getAdContentId().trim();
        // A null content id becomes "", so the lookup key still has the trailing underscore.
        String json = AdMmkvUtil.getString(Constants.SPUtils.CONFIG_INFO_SELF + "_" + contentId, "");
        ConfigSelfBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = new Gson().fromJson(json, ConfigSelfBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bean == null || CollectionUtils.isEmpty(bean.getImgUrls())) {
            if (listener != null) {
                listener.adError(adInfo, 1000, "运营位数据异常");
            }
            return;
        }
        adInfo.setConfigSelfBean(bean);
        adInfo.setAdTitle(bean.getTitle());
        for (String url : bean.getImgUrls()) {
            cacheImg(url);
        }
        if (listener != null) {
            listener.adSuccess(adInfo);
        }
    }
}

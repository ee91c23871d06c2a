package com.quatatec.adengine.ad.admanager;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdRequestManager;

/**
 * 各联盟请求管理类的基类。
 */
public abstract class SdkRequestManager implements AdRequestManager {

    /**
     * 预先把图片下载到 Glide 缓存，展示时直接取用。
     */
    public void cacheImg(String url) {
        // Nothing is preloaded when there is no Context or the URL is empty. Glide's preload only
        // warms its cache, and nothing waits for the download.
        Context context = NiuAdEngine.getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).preload();
    }
}

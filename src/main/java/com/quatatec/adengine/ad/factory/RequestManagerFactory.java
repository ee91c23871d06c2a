/*
 * Picks a request manager for an ad by comparing its source string against five fixed values and
 * returns a new instance of the matching manager.
 */
package com.quatatec.adengine.ad.factory;

import com.quatatec.adengine.ad.admanager.BdSdkRequestManager;
import com.quatatec.adengine.ad.admanager.CsjSdkRequestManager;
import com.quatatec.adengine.ad.admanager.MidasSdkRequestManager;
import com.quatatec.adengine.ad.admanager.SelfViewRequestManager;
import com.quatatec.adengine.ad.admanager.YlhSdkRequestManager;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestManager;
import com.quatatec.adengine.ad.listener.RequestProvider;

/**
 * Desc: 工厂类 生产sdk专用管理类
 */
public class RequestManagerFactory implements RequestProvider {
    @Override
    public AdRequestManager produce(AdInfo adInfo) {
        // The match is exact and case-sensitive, and the constant comes first, so a null source
        // falls through without throwing. Each call builds a fresh manager.
        if ("chuanshanjia".equals(adInfo.getAdSource())) {
            return new CsjSdkRequestManager();
        } else if ("youlianghui".equals(adInfo.getAdSource())) {
            return new YlhSdkRequestManager();
        } else if ("baidu".equals(adInfo.getAdSource())) {
            return new BdSdkRequestManager();
        } else if ("midas".equals(adInfo.getAdSource())) {
            return new MidasSdkRequestManager();
        } else if ("ziyunying".equals(adInfo.getAdSource())) {
            return new SelfViewRequestManager();
        }
        // Any source not listed, including null, yields null, so callers must check before using
        // the result.
        return null;
    }
}

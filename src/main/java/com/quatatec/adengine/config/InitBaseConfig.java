/*
 * Turns a position's configured request timeout from seconds into milliseconds. For example,
 * requestTimeout 3 gives 3000, while 0, a negative value or a position with no config gives 5000.
 */
package com.quatatec.adengine.config;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.bean.ConfigBean;

/**
 * 广告引擎的基础配置。
 */
public class InitBaseConfig {
    /** 配置里没有超时时间时使用的开屏超时，毫秒 */
    public static final int DEFAULT_OPEN_AD_TIME_OUT = 5000;

    /**
     * @return 该广告位的请求超时，毫秒（配置里是秒）
     */
    public static int openAdTimeOut(String position) {
        ConfigBean.AdListBean bean = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(position);
        if (bean == null || bean.getRequestTimeout() <= 0) {
            return DEFAULT_OPEN_AD_TIME_OUT;
        }
        return bean.getRequestTimeout() * 1000;
    }
}

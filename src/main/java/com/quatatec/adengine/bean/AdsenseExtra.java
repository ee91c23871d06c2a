/*
 * Filled when Gson parses ConfigBean, which holds one of these per ad position; the class itself
 * has no setters.
 */
package com.quatatec.adengine.bean;

/**
 * 广告位的附加配置（服务端下发）。
 */
public class AdsenseExtra {
    /** 延迟展示时间，单位秒；负数表示不展示 */
    private int delayShowTime;
    /** 文字链每条展示的秒数 */
    private int showTextChainSecond;

    public int getDelayShowTime() {
        return delayShowTime;
    }

    public int getShowTextChainSecond() {
        return showTextChainSecond;
    }
}

/*
 * Gson target for the cached ad configuration: a list of ad positions, each with its switches,
 * limits, timeout and an ordered list of candidate ad sources. AdsConfig selects one AdListBean by
 * adPosition, and InitBaseConfig turns its requestTimeout into milliseconds. Fields have only
 * getters, so Gson fills them by field name and drops JSON keys that have no field.
 */
package com.quatatec.adengine.bean;

import java.util.List;

/**
 * 广告配置（服务端下发，以 JSON 存在 MMKV 的 Constants.SPUtils.CONFIG_INFO 下）：每个广告位一条 AdListBean。
 */
public class ConfigBean {
    /**
     * Null when the stored JSON has no adList; AdsConfig.getConfig then returns null for every
     * position.
     */
    private List<AdListBean> adList;

    public List<AdListBean> getAdList() {
        return adList;
    }

    /**
     * Missing JSON keys leave ints at 0 and objects at null. A missing isOpen therefore counts as
     * closed, and a missing requestTimeout falls back to the 5000 ms default in InitBaseConfig.
     */
    public static class AdListBean {
        private String adPosition;
        /** 1 开启，其他关闭 */
        private int isOpen;
        /** 每天最多成功展示次数 */
        private int showMaxTimesDay;
        /** 请求策略，写到 AdInfo.strategy */
        private int strategy;
        /** 请求超时，单位秒；0 表示不限 */
        private int requestTimeout;
        /** 新用户注册（激活）后多少天内不展示拦截类广告位 */
        private int registerHiddenDays;
        private AdsenseExtra adsenseExtra;
        /** 按请求顺序排列的候选广告 */
        private List<AdsInfosBean> adsInfos;

        public String getAdPosition() {
            return adPosition;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public int getShowMaxTimesDay() {
            return showMaxTimesDay;
        }

        public int getStrategy() {
            return strategy;
        }

        public int getRequestTimeout() {
            return requestTimeout;
        }

        public int getRegisterHiddenDays() {
            return registerHiddenDays;
        }

        public AdsenseExtra getAdsenseExtra() {
            return adsenseExtra;
        }

        public List<AdsInfosBean> getAdsInfos() {
            return adsInfos;
        }

        /**
         * The resetTime key that adsInfos entries may carry has no field here; AdConfigRequest
         * reads it from the raw JSON before saving.
         */
        public static class AdsInfosBean {
            private String adId;
            /** 见 Constants.AdType */
            private String adsource;
            /** 见 Constants.AdStyle */
            private String adStyle;
            /** 自运营内容 id */
            private String adContentId;
            /** 自运营广告最多展示次数 */
            private int maxTimes;

            public String getAdId() {
                return adId;
            }

            public String getAdsource() {
                return adsource;
            }

            public String getAdStyle() {
                return adStyle;
            }

            public String getAdContentId() {
                return adContentId;
            }

            public int getMaxTimes() {
                return maxTimes;
            }
        }
    }
}

/*
 * Gates ad display with counters kept in the key-value store behind AdMmkvUtil, and also holds
 * fixed lookup lists of positions and styles. The first counter is per position and per day:
 * setSuccessTims raises CONFIG_SUCCESSTIMES_ and stamps CONFIG_PREV_SUCCESS_DATE_, and checkIsShow
 * compares that count with the daily maximum. Both methods zero the count once the stamp falls on
 * an earlier day. The second counter is per position and content id: setZyyAdSuccessTims raises
 * CONFIG_ZYYSUCCESSTIMES_ at most once per key while resetAdmap holds that key. checkZyyAdIsShow
 * compares it with the configured maximum, or clears it when the stored config times call for a
 * reset.
 */
package com.quatatec.adengine.ad;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdMmkvUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.DateHelper;

public class AdConfig {
    /**
     * Returns false when no self-run config is stored for the content id or when it parses to
     * null. Otherwise it returns true if a reset is due or the local count is below
     * bean.getMaxTimes(), and false once the count reaches that maximum.
     */
    public static boolean checkZyyAdIsShow(ConfigBean.AdListBean.AdsInfosBean bean, AdInfo info) {
        LogUtils.e("PINKONG", info.getPosition() + "频控逻辑开始 :111");
        String selfBeanStr = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + info.getAdContentId().trim(), "");
        if (TextUtils.isEmpty(selfBeanStr)) {
            LogUtils.e("PINKONG", info.getPosition() + "取不到自运营配置 :11100");
            //未配置此广告，
            return false;
        }
        // The parsed object is only checked for null; none of its fields take part in the decision
        // below.
        ConfigSelfBean selfBean = new Gson().fromJson(selfBeanStr, ConfigSelfBean.class);
        if (selfBean == null) {
            LogUtils.e("PINKONG", info.getPosition() + "取不到自运营配置 :11112");
            return false;
        }
        LogUtils.e("PINKONG", info.getPosition() + "频控逻辑进行中 :222");

        // The key is built from the position and the untrimmed content id, the same form
        // setZyyAdSuccessTims writes.
        long successTimes = AdMmkvUtil.getLong("CONFIG_ZYYSUCCESSTIMES_" + info.getPosition() + '_' + info.getAdContentId(), 0);
        boolean isShow;

        // Both stamps default to 0, so when neither was ever stored no reset happens and the count
        // check decides.
        long configLastTime = AdMmkvUtil.getLong("AD_SDK_CONFIG_INFO_SELF_LASTTIME_" + info.getPosition() + '_' + info.getAdContentId().trim(), 0);
        long configCurrentTime = AdMmkvUtil.getLong("AD_SDK_CONFIG_INFO_SELF_CURRENTTIME_" + info.getPosition() + '_' + info.getAdContentId().trim(), 0);

        // Example: last 1000 and current 2000 trigger a reset, so the count is saved as 0 and the
        // ad shows even if it had hit the maximum; neither stamp is changed here.
        if (configLastTime < configCurrentTime) {
            //需要后台重置
            LogUtils.e("PINKONG", info.getPosition() + "后台重置此广告，计数从头开始 :333" + "lastConfigTime:" + configLastTime + "currentConfigTime:" + configCurrentTime);
            AdMmkvUtil.saveLong("CONFIG_ZYYSUCCESSTIMES_" + info.getPosition() + '_' + info.getAdContentId(), 0);

            isShow = true;/*正常展示*/
        } else if (successTimes < bean.getMaxTimes()) {
            //本地次数小于配置最大次数
            LogUtils.e("PINKONG", info.getPosition() + "本地请求计数小于配置最大次数 :444");
            // Example: maxTimes 5 with a count of 4 shows the ad; a count of 5 falls to the else
            // branch and hides it.
            isShow = true;/*正常展示*/
        } else {
            LogUtils.e("PINKONG", info.getPosition() + "本地请求计数大于配置最大次数 :555");
            isShow = false;
        }
        // The logged local count is read back from storage, so after a reset it shows 0.
        LogUtils.e("PINKONG", info.getPosition() + "频控逻辑结束 :666" + "本地计数:" + AdMmkvUtil.getLong("CONFIG_ZYYSUCCESSTIMES_" + info.getPosition() + "_" + info.getAdContentId(), 0) + "后台总数:" + bean.getMaxTimes());
        return isShow;
    }

    /**
     * 检查服务器拼接的位置是否属于我们需要拦截广告的位置
     */
    public static boolean checkIsBlock(AdInfo info) {
        // Exact, case-sensitive match against a fixed list of 13 positions; a null position
        // matches none and gives false.
        return TextUtils.equals(info.getPosition(), "M_365_home_insert_324") ||
                TextUtils.equals(info.getPosition(), "365_launcher_insert_324_new") ||
                TextUtils.equals(info.getPosition(), "M_365_appback") ||
                TextUtils.equals(info.getPosition(), "M_365_hometop") ||
                TextUtils.equals(info.getPosition(), "M_365_desktop") ||
                TextUtils.equals(info.getPosition(), "M_365_home_bottom_insert") ||
                TextUtils.equals(info.getPosition(), "M_365_home_bottomfloat") ||
                TextUtils.equals(info.getPosition(), "M_365_home_topbanner") ||
                TextUtils.equals(info.getPosition(), "M_365_15day_insertad") ||
                TextUtils.equals(info.getPosition(), "M_365_clean_insertad") ||
                TextUtils.equals(info.getPosition(), "M_365_smallvideo_insertad") ||
                TextUtils.equals(info.getPosition(), "M_365_addcity_insertad") ||
                TextUtils.equals(info.getPosition(), "M_365_cleanend_insertad");
    }


    /**
     * 用于检查是否有展示次数控制  true 代表可以展示  false 代表不展示
     */
    public static boolean checkIsShow(ConfigBean.AdListBean cb) {
        // Starts at 0 so that after a day rollover the comparison below runs against zero.
        long successTimes = 0;
        long prevSuccessTimes = AdMmkvUtil.getLong("CONFIG_PREV_SUCCESS_DATE_" + cb.getAdPosition(), 0);
        // A stamp of 0 means no success has been recorded yet, so the stored count is read as it
        // is. A nonzero stamp from an earlier day clears both the count and the stamp.
        if (prevSuccessTimes != 0 && !DateHelper.isSameDay(prevSuccessTimes, System.currentTimeMillis())) {
            //上次成功记录不为空且已跨天 清空今日广告展示次数
            AdMmkvUtil.saveLong("CONFIG_SUCCESSTIMES_" + cb.getAdPosition(), 0);
            AdMmkvUtil.saveLong("CONFIG_PREV_SUCCESS_DATE_" + cb.getAdPosition(), 0);
        } else {
            //否则的话还是同一天 直接取用他的成功次数
            successTimes = AdMmkvUtil.getLong("CONFIG_SUCCESSTIMES_" + cb.getAdPosition(), 0);
        }
        // Example: showMaxTimesDay 3 with 2 successes today returns true, and with 3 returns
        // false; a maximum of 0 always returns false.
        return cb.getShowMaxTimesDay() > successTimes;
    }

    //判断是否属于信息流类样式
    public static boolean isFeedAd(String typeSty) {
        // Exact match against fixed style names, also used by BdSdkRequestManager.requestAd to
        // route feed requests. A null style returns false because each test calls equals on the
        // literal.
        return "insert_pic_big_178".equals(typeSty) ||
                "insert_pure_pic_big".equals(typeSty) ||
                "home_pic_left_small".equals(typeSty) ||
                "feed_pic_left_small_152".equals(typeSty) ||
                "feed_self_adaption".equals(typeSty) ||
                "feed_pic_left_small_152".equals(typeSty) ||
                "feed_pic_big_178".equals(typeSty) ||
                "feed_pic_3small_152".equals(typeSty) ||
                "feed_video_big_178".equals(typeSty) ||
                "float_home_top_self".equals(typeSty) ||
                "float_notification_self".equals(typeSty) ||
                "icon_text_chain".equals(typeSty) ||
                "home_bottom_float".equals(typeSty) ||
                "banner_pure_pic".equals(typeSty) ||
                "float_yunying_pic".equals(typeSty) ||
                "float_yunying_banner".equals(typeSty) ||
                "home_top_banner".equals(typeSty) ||
                "home_insert_yunying".equals(typeSty);
    }


    /**
     * 成功显示打点，记录广告位成功刷出了几次
     */
    public static void setSuccessTims(AdInfo info) {
        //先取数据，如果已经到了新的一天，需要清空
        long prevSuccessTimes = AdMmkvUtil.getLong("CONFIG_PREV_SUCCESS_DATE_" + info.getPosition(), 0);

        // On a new day the count is stored as 0; on the same day, or when no stamp exists yet, it
        // grows by one. Either way the stamp is then set to now, so the next call compares against
        // this success.
        if (prevSuccessTimes != 0 && !DateHelper.isSameDay(prevSuccessTimes, System.currentTimeMillis())) {
            //上次成功记录不为空且已跨天 清空今日广告展示次数
            AdMmkvUtil.saveLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), 0);
        } else {
            //否则的话还是同一天 成功次数加一
            long successTimes = AdMmkvUtil.getLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), 0);
            AdMmkvUtil.saveLong("CONFIG_SUCCESSTIMES_" + info.getPosition(), successTimes + 1);
        }
        //每次都记录本次成功的时间
        AdMmkvUtil.saveLong("CONFIG_PREV_SUCCESS_DATE_" + info.getPosition(), System.currentTimeMillis());
    }


    /**
     * Keys are position + '_' + content id. The map is static, so entries last for the life of the
     * process, and nothing in this class removes them.
     */
    public static Map<String, Boolean> resetAdmap = new HashMap<>();

    /**
     * 自运营配置信息成功计数
     */
    public static void setZyyAdSuccessTims(AdInfo info) {
        LogUtils.e("PINKONG", info.getPosition() + '_' + info.getAdContentId() + "计数器准备加一 :000");
        // A key already present means this position and content pair was counted in this process,
        // so repeat successes leave the stored count alone. For example, three successes for the
        // same pair add only 1.
        if (resetAdmap.containsKey(info.getPosition() + '_' + info.getAdContentId())) {
            return;
        } else {
            long successTimes = AdMmkvUtil.getLong("CONFIG_ZYYSUCCESSTIMES_" + info.getPosition() + '_' + info.getAdContentId(), 0);
            AdMmkvUtil.saveLong("CONFIG_ZYYSUCCESSTIMES_" + info.getPosition() + '_' + info.getAdContentId(), successTimes + 1);
            resetAdmap.put(info.getPosition() + '_' + info.getAdContentId(), true);
            LogUtils.e("PINKONG", info.getPosition() + '_' + info.getAdContentId() + "计数器加一 :111");
        }
    }
}

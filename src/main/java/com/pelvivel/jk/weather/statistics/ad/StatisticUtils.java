/*
 * Assembles an interstitial-ad statistics event in steps: getStatisticEvent fills page, source,
 * position and agency, setCsjAdTypeWithStatisticEvent adds the type from a TTNativeAd, and adClose
 * stamps the close code and name and reports the event as JSON through
 * NiuPlusBuriedPointUtils.trackCustom. A null event or ad makes the later steps return without
 * effect.
 */
package com.pelvivel.jk.weather.statistics.ad;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/**
 * 插屏广告统计：组装 StatisticEvent，关闭时上报 ad_close。
 */
public class StatisticUtils {
    /**
     * One Gson instance is shared by every report.
     */
    private static final Gson GSON = new Gson();

    /**
     * @param currentPageId 来源页面（入口）
     * @param sourceType    来源类型
     * @param adPositionId  广告位
     * @param adAgency      联盟（csj、ylh）
     */
    public static StatisticEvent getStatisticEvent(String currentPageId, String sourceType, String adPositionId, String adAgency) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = currentPageId;
        event.ad_from_source = sourceType;
        event.ad_position_id = adPositionId;
        event.ad_agency = adAgency;
        return event;
    }

    /** 穿山甲广告：下载类为 apk，其余为 h5 */
    public static void setCsjAdTypeWithStatisticEvent(TTNativeAd ad, StatisticEvent event) {
        if (ad == null || event == null) {
            return;
        }
        event.ad_type = ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? "apk" : "h5";
    }

    public static void adClose(StatisticEvent event) {
        if (event == null) {
            return;
        }
        // These overwrite any code and name already on the event, because the same object goes on
        // to be reported.
        event.event_code = "ad_close";
        event.event_name = "广告关闭";
        NiuPlusBuriedPointUtils.trackCustom(event.event_code, event.event_name, GSON.toJson(event));
    }
}

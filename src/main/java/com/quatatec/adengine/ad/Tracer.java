/*
 * Sends ad click and show events to NiuPlusBuriedPointUtils, but only for the guess-weather banner
 * position; any other position, including null, produces no event. Both methods build the same
 * three-field map and differ only in the BuriedAdType they pass.
 */
package com.quatatec.adengine.ad;

import com.quatatec.statistic.BuriedAdType;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.HashMap;

public class Tracer {

    public static void click(String position) {
        if ("365_activities_guessweather_banner".equals(position)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_position_id", position);
            map.put("event_name", "安卓_365_活动_猜天气-入口");
            map.put("page_id", "home_page");
            NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_CLICK, map);
        }
    }

    public static void show(String position) {
        if ("365_activities_guessweather_banner".equals(position)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_position_id", position);
            map.put("event_name", "安卓_365_活动_猜天气-入口");
            map.put("page_id", "home_page");
            NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_SHOW, map);
        }
    }

}

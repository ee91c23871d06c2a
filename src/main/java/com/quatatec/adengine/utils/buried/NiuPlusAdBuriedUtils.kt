/*
 * Turns ad lifecycle events into analytics calls. Each track method copies an AdEventData's
 * position code, display label and page id into a new property map and hands it, with one
 * BuriedAdType, to NiuPlusBuriedPointUtils.trackAd. getEventDataByCode builds the AdEventData that
 * those methods read, resolving a position code to its label and page from a fixed table. The
 * object keeps no mutable state, so the methods can be called in any order. The track methods are
 * tied together only by repeating the same property key names.
 */
package com.quatatec.adengine.utils.buried

import com.quatatec.statistic.BuriedAdType
import com.quatatec.statistic.NiuPlusBuriedPointUtils

/**
 * A Kotlin object, so there is one shared instance. Every method builds its own map from its
 * arguments, so concurrent calls share no data here.
 */
object NiuPlusAdBuriedUtils {
    const val TAG = "NiuPlusBuriedPoint"

    /**
     * Reports a click. The three fields of adEventData become ad_position_id, event_name and
     * page_id, and the map is sent as BuriedAdType.AD_CLICK. A fresh map per call means no
     * property from an earlier event can leak into this one.
     */
    fun trackAdClick(adEventData: AdEventData){
        // HashMap<String, Any> only admits non-null values. All three AdEventData fields are
        // non-null Strings, so every put below type-checks without conversion.
        val properties = HashMap<String,Any>()
        // All five track methods write these same three keys in the same way. A rename here has to
        // be repeated in each of them, or events for one position would be reported under
        // different keys.
        properties["ad_position_id"] = adEventData.eventCode
        properties["event_name"] = adEventData.eventName
        properties["page_id"] = adEventData.pageId
        // The event type is the only thing that separates the five methods. Passing AD_CLICK here
        // is what distinguishes a click from a show or a close that carries identical properties.
        NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_CLICK,properties)
    }

    /**
     * Builds the same property set as trackAdClick but reports it as AD_CLOSE. For example, data
     * from getEventDataByCode("M_365_home_topbanner") sends ad_position_id=M_365_home_topbanner
     * and page_id=home_page.
     */
    fun trackAdClose(adEventData: AdEventData){
        val properties = HashMap<String,Any>()
        properties["ad_position_id"] = adEventData.eventCode
        properties["event_name"] = adEventData.eventName
        properties["page_id"] = adEventData.pageId
        NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_CLOSE,properties)
    }

    /**
     * Reports that an ad was requested, as AD_REQUEST. trackAdRequestResult writes the same three
     * keys plus tag_id, so a request and its result for one position carry the same
     * ad_position_id.
     */
    fun trackAdRequest(adEventData: AdEventData){
        val properties = HashMap<String,Any>()
        properties["ad_position_id"] = adEventData.eventCode
        properties["event_name"] = adEventData.eventName
        properties["page_id"] = adEventData.pageId
        NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_REQUEST,properties)
    }


    /**
     * Reports the outcome of a request as AD_REQUEST_RESULT. Unlike the other four methods, it
     * takes an extra string, which it stores unchanged under tag_id. Nothing here checks that
     * string, so an empty value is sent as is.
     */
    fun trackAdRequestResult(adEventData: AdEventData,adResult:String ){
        val properties = HashMap<String,Any>()
        properties["ad_position_id"] = adEventData.eventCode
        properties["event_name"] = adEventData.eventName
        properties["page_id"] = adEventData.pageId
        // This is the only key specific to this event. The other three match what trackAdRequest
        // sends for the same AdEventData.
        properties["tag_id"] = adResult
        NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_REQUEST_RESULT,properties)
    }


    /**
     * Reports an impression as AD_SHOW with the same three properties. For example, code
     * M_365_start_hot yields ad_position_id=M_365_start_hot, the start-screen label from the table
     * as event_name, and page_id=start_page.
     */
    fun trackAdShow(adEventData: AdEventData){
        val properties = HashMap<String,Any>()
        properties["ad_position_id"] = adEventData.eventCode
        properties["event_name"] = adEventData.eventName
        properties["page_id"] = adEventData.pageId
        NiuPlusBuriedPointUtils.trackAd(BuriedAdType.AD_SHOW,properties)
    }

    /**
     * Maps an ad position code to its display name and page; unknown codes fall back to the home page.
     */
    fun getEventDataByCode(eventCode:String): AdEventData {
        // Uses an exact, case-sensitive string match, checked from top to bottom. Each branch
        // returns at once, so the first matching code wins and nothing after the when runs for a
        // listed code. Codes with and without the M_ prefix, such as 365_home_2F_bigpig, are
        // distinct keys. Several codes can share one page, for example all five info_ad codes map
        // to INFO_PAGE.
        when (eventCode) {
            "365_home_2F_bigpig" -> return AdEventData(
                eventCode,
                "安卓_风和_首页_二楼_大图",
                CurrentPage.HOME_PAGE
            )
            "M_365_appback" -> return AdEventData(
                eventCode,
                "Android_365_首页_退出",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_topbanner" -> return AdEventData(
                eventCode,
                "Android_365_首页_顶部悬浮",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_float_banner" -> return AdEventData(
                eventCode,
                "Android_365_首页_悬浮位banner",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_left_icon" -> return AdEventData(
                eventCode,
                "Android_365_首页_固定位",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_bottomfloat" -> return AdEventData(
                eventCode,
                "Android_365_首页底部悬浮",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_bottom_icon" -> return AdEventData(
                eventCode,
                "Android_365_首页_语音播报右侧小图标",
                CurrentPage.HOME_PAGE
            )
            "M_365_weathervideo" -> return AdEventData(
                eventCode,
                "Android_365_天气预报详情_下方",
                CurrentPage.FORECAST_VIDEO_PAGE
            )
            "M_365_weathervideo_AD1" -> return AdEventData(
                eventCode,
                "Android_365_天气预报视频_AD1",
                CurrentPage.FORECAST_VIDEO_PAGE
            )
            "M_365_weathervideo_AD2" -> return AdEventData(
                eventCode,
                "Android_365_天气预报视频_AD2",
                CurrentPage.FORECAST_VIDEO_PAGE
            )
            "M_365_ultraviolet_external" -> return AdEventData(
                eventCode,
                "Android_365_紫外线外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_desktop" -> return AdEventData(
                eventCode,
                "Android_365_仿通知栏推送",
                CurrentPage.HOME_PAGE
            )
            "M_365_external_memory_clean" -> return AdEventData(
                eventCode,
                "Android_365_内存清理外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_external_recharge" -> return AdEventData(
                eventCode,
                "Android_365_外部_充电中",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_external_recharge_over" -> return AdEventData(
                eventCode,
                "Android_365_外部_充电结束",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_clothing_external" -> return AdEventData(
                eventCode,
                "Android_365_穿衣外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_umbrella_external" -> return AdEventData(
                eventCode,
                "Android_365_带伞外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_car_external" -> return AdEventData(
                eventCode,
                "Android_365_洗车外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_weather_external" -> return AdEventData(
                eventCode,
                "Android_365_天气外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_weather_forecast_external" -> return AdEventData(
                eventCode,
                "Android_365_天气预报外部场景",
                CurrentPage.EXTERNAL_PAGE
            )
            "M_365_start_cold" -> return AdEventData(
                eventCode,
                "Android_365_开屏_冷启动",
                CurrentPage.START_PAGE
            )
            "M_365_start_hot" -> return AdEventData(
                eventCode,
                "Android_365_开屏_热启动",
                CurrentPage.START_PAGE
            )
            "M_365_lockscreen" -> return AdEventData(
                eventCode,
                "Android_365_锁屏",
                CurrentPage.LOCKSCREEN_PAGE
            )
            "365_lockscreen_float_interaction" -> return AdEventData(
                eventCode,
                "365天气_锁屏_悬浮_互动活动",
                CurrentPage.DESK_PAGE
            )
            "M_365_launcher_insert_324" -> return AdEventData(
                eventCode,
                "Android_365_桌面_插屏",
                CurrentPage.DESK_PAGE
            )
            "M_365_home_insert_324" -> return AdEventData(
                eventCode,
                "Android_365_首页_插屏",
                CurrentPage.HOME_PAGE
            )
            "M_365_start_cold2" -> return AdEventData(
                eventCode,
                "365天气_双开屏_冷启动2",
                CurrentPage.OPENAD_AGAIN_PAGE
            )
            "M_365_start_hot2" -> return AdEventData(
                eventCode,
                "365天气_双开屏_热启动2",
                CurrentPage.OPENAD_AGAIN_PAGE
            )
            "M_365_home02_15day" -> return AdEventData(
                eventCode,
                "Android_365_首页_15天下方",
                CurrentPage.HOME_PAGE
            )
            "M_365_home02_24H" -> return AdEventData(
                eventCode,
                "Android_365_首页_24H下方",
                CurrentPage.HOME_PAGE
            )
            "M_365_home02_lifeindex" -> return AdEventData(
                eventCode,
                "Android_365_首页_生活下方",
                CurrentPage.HOME_PAGE
            )
            "M_365_home_news_bottom" -> return AdEventData(
                eventCode,
                "Android_365_首页_资讯底部广告",
                CurrentPage.HOME_PAGE
            )
            "M_365_clean_Six_function" -> return AdEventData(
                eventCode,
                "Android_365_清理_首屏6个功能下方",
                CurrentPage.CLEAN_PAGE
            )
            "M_365_add_city_bottom" -> return AdEventData(
                eventCode,
                "Android_365_添加城市底部广告",
                CurrentPage.ADDCITY_PAGE
            )
            "M_365_editcity_bottom" -> return AdEventData(
                eventCode,
                "Android_365_城市_设置下方",
                CurrentPage.REDACTCITY_PAGE
            )
            "M_365_airquality_15day" -> return AdEventData(
                eventCode,
                "Android_365_空气_15天下方",
                CurrentPage.AIRQUALITY_PAGE
            )
            "M_365_airquality_healthy" -> return AdEventData(
                eventCode,
                "Android_365_空气_健康下方",
                CurrentPage.AIRQUALITY_PAGE
            )
            "M_365_airdetail_banner" -> return AdEventData(
                eventCode,
                "Android_365_空气_悬浮位banner",
                CurrentPage.AIRQUALITY_PAGE
            )
            "M_365_15day_airquality" -> return AdEventData(
                eventCode,
                "Android_365_15天_空气下方",
                CurrentPage.DAY15_PAGE
            )
            "M_365_15day_calendar" -> return AdEventData(
                eventCode,
                "Android_365_15天_农历下方",
                CurrentPage.DAY15_PAGE
            )
            "M_365_15detail_banner" -> return AdEventData(
                eventCode,
                "Android_365_15天_悬浮位banner",
                CurrentPage.DAY15_PAGE
            )
            "M_365_info_ad1" -> return AdEventData(
                eventCode,
                "Android_365_资讯_AD1",
                CurrentPage.INFO_PAGE
            )
            "M_365_info_ad2" -> return AdEventData(
                eventCode,
                "Android_365_资讯_AD2",
                CurrentPage.INFO_PAGE
            )
            "M_365_info_ad3" -> return AdEventData(
                eventCode,
                "Android_365_资讯_AD3",
                CurrentPage.INFO_PAGE
            )
            "M_365_info_ad4" -> return AdEventData(
                eventCode,
                "Android_365_资讯_AD4",
                CurrentPage.INFO_PAGE
            )
            "M_365_info_ad5" -> return AdEventData(
                eventCode,
                "Android_365_资讯_AD5",
                CurrentPage.INFO_PAGE
            )
            "365_activities_guessweather_double" -> return AdEventData(
                eventCode,
                "安卓_365_活动_猜天气_积分翻倍",
                CurrentPage.GUESS_WEATHER
            )
            "365_activities_guessweather_submit" -> return AdEventData(
                eventCode,
                "安卓_365_活动_猜天气_提交竞猜",
                CurrentPage.GUESS_WEATHER
            )
            "M_365_clean_guidance_AD1" -> return AdEventData(
                eventCode,
                "Android_365_清理结果页_AD1",
                CurrentPage.CLEAN_OVER_PAGE
            )
            "M_365_clean_guidance_AD2" -> return AdEventData(
                eventCode,
                "Android_365_清理结果页_AD2",
                CurrentPage.CLEAN_OVER_PAGE
            )
            "M_365_smallvideo_insertad" -> return AdEventData(
                eventCode,
                "365小视频页面插屏",
                CurrentPage.INSERTAD_PAGE
            )
            "M_365_15day_insertad" -> return AdEventData(
                eventCode,
                "365_15日天气页面插屏",
                CurrentPage.INSERTAD_PAGE
            )
            "M_365_cleanend_insertad" -> return AdEventData(
                eventCode,
                "365天气_清理结果页面-插屏",
                CurrentPage.CLEANEND_INSERTAD_PAGE
            )
            "M_365_clean_insertad" -> return AdEventData(
                eventCode,
                "365_清理页面插屏",
                CurrentPage.INSERTAD_PAGE
            )
            "M_365_addcity_insertad" -> return AdEventData(
                eventCode,
                "365添加城市页面插屏",
                CurrentPage.INSERTAD_PAGE
            )
            "M_365_tab_kuaishou1" -> return AdEventData(
                eventCode,
                "Android_365_小视频_AD1",
                CurrentPage.VIDEO_PAGE
            )
            "M_365_tab_kuaishou2" -> return AdEventData(
                eventCode,
                "Android_365_小视频_AD2",
                CurrentPage.VIDEO_PAGE
            )
        }

        // Reached for any code not listed, including an empty string or a code that differs only
        // in case, such as m_365_start_cold. The caller's code is still kept as eventCode, so
        // tracked events keep the real position id. event_name gets a fixed fallback label and
        // page_id defaults to home_page.
        return AdEventData(eventCode, "Android_365_未知广告位", CurrentPage.HOME_PAGE)
    }

}

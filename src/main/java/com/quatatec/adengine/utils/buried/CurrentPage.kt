/*
 * Holds the page identifiers that ad events report under page_id. They are plain string constants
 * in a companion object, so callers read them as CurrentPage.HOME_PAGE without an instance, and
 * NiuPlusAdBuriedUtils assigns one to each ad position code.
 */
package com.quatatec.adengine.utils.buried

class CurrentPage{
    companion object {
        const val START_PAGE = "start_page"
        const val OPENAD_AGAIN_PAGE = "openad_again"
        const val HOME_PAGE = "home_page"
        const val CLEAN_PAGE = "clean_page"
        const val VIDEO_PAGE = "video_page"
        const val LOCKSCREEN_PAGE = "lockscreen_page"
        const val DESK_PAGE = "desk_page"
        const val REDACTCITY_PAGE = "redactcity_page"
        const val ADDCITY_PAGE = "addcity_page"
        const val DAY15_PAGE = "15day_page"
        const val AIRQUALITY_PAGE = "airquality_page"
        const val INFO_PAGE = "info_page"
        const val FORECAST_VIDEO_PAGE = "forecast_video"
        const val GUESS_WEATHER = "vguess weather"
        const val EXTERNAL_PAGE = "external_page"
        const val CLEAN_OVER_PAGE = "clean_over_page"
        const val CLEANEND_INSERTAD_PAGE = "cleanend_insertad"
        /**
         * Shared by every position code ending in _insertad except M_365_cleanend_insertad, which
         * reports CLEANEND_INSERTAD_PAGE instead.
         */
        const val INSERTAD_PAGE = "page_insertad"
    }
}

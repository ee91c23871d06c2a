/*
 * Keeps the state for interstitial ads shared by the main screen's fragments: which position to
 * request, which ads are cached and when, and which positions have already been shown. changeTab
 * is the entry point. It calls haveCacheAd, which picks a cache key and sets adPositionName from
 * currentFragment, and then either posts a fresh cached ad to adInfo or looks up that position's
 * config and schedules adRunnable after the configured delay. The loadAd variants need curActivity
 * to be set, and they pass the fragment that was current at request time to their listener.
 * addOrRemoveCache fills or drains the cache, and clearShowMap resets the shown flags.
 */
package com.pelvivel.jk.weather.main.viewmodel

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.pelvivel.jk.weather.app.MainApp
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment
import com.pelvivel.jk.weather.modules.video.ui.VideoFragment
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment
import com.quatatec.adengine.NiuAdEngine
import com.quatatec.adengine.ad.entity.AdInfo
import com.quatatec.adengine.config.AdsConfig
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment
import com.quatatec.cleanking.utils.update.MmkvUtil
import com.quatatec.mvvm.util.KLog

import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import unnamed.AdDelayRunnable
import unnamed.AdLoadListener
import unnamed.InterAdListener
import unnamed.InterhalfAdListener

class MainShareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives a cached ad from haveCacheAd through postValue, so observers get it on the main
     * thread even if changeTab runs elsewhere.
     */
    var adInfo = MutableLiveData<AdInfo>()

    var adClose = MutableLiveData<Boolean>()

    var adClick = MutableLiveData<AdInfo>()

    /**
     * Cached ads and their load timestamps, keyed by the PRE_* constants; both maps are always
     * written and removed together in addOrRemoveCache.
     */
    private var adCacheMap = ConcurrentHashMap<String, AdInfo>()
    private var adCacheTimeMap = ConcurrentHashMap<String, Long>()

    /**
     * Set as a side effect of haveCacheAd and possibly replaced by a fallback in changeTab;
     * changeTab reads it afterwards, so haveCacheAd must run first.
     */
    var adPositionName = ""

    /**
     * Marks cache keys whose ad was removed through addOrRemoveCache; it is a plain HashMap,
     * unlike the two cache maps.
     */
    private var adShowMap = HashMap<String, Boolean>()

    var currentFragment: Fragment? = null

    var curActivity: Activity? = null


    companion object {
        const val PRE_HOME_AD1 = "pre_home_ad1"
        const val PRE_HOME_AD2 = "pre_home_ad2"
        const val PRE_HOME_AD = "pre_home_ad"
        const val PRE_15DAY_AD = "pre_15day_ad"
        const val PRE_AIR_AD = "pre_air_ad"
        const val PRE_CLEAN_AD = "pre_clean_ad"
        const val PRE_VIDEO_AD = "pre_video_ad"
        /**
         * 300000 ms, that is five minutes; a cached ad loaded at time t is reused up to t+299999
         * and rejected from t+300000 on.
         */
        const val AD_VALID_PERIOD = 5 * 60 * 1000
    }

    /**
     * Picks the ad position for the current page and posts a still valid cached ad if one exists.
     * Returns true when nothing more should be loaded.
     */
    private fun haveCacheAd() : Boolean{
        // Any page not matched below uses PRE_HOME_AD1 as its cache key.
        var pre_home_ad = PRE_HOME_AD1
        when (currentFragment) {
            is WeatherDetailMainFragment -> {
                pre_home_ad = PRE_15DAY_AD
                adPositionName = "M_365_15day_insertad"
            }

            is NewAirQualityFragment -> {
                pre_home_ad = PRE_AIR_AD
                adPositionName = "M_365_airquality_insertad"
            }

            is NewPlusCleanMainFragment -> {
                pre_home_ad = PRE_CLEAN_AD
                adPositionName = "M_365_clean_insertad"
            }

            is VideoFragment -> {
                pre_home_ad = PRE_VIDEO_AD
                adPositionName = "M_365_smallvideo_insertad"
            }

            else -> {
                adPositionName = "365_home_halfinsert"
            }
        }
        if (adShowMap[pre_home_ad] == true) {
            KLog.e("zjh", "$adPositionName 已经展示过了不展示")
            return true
        }
        // A shown PRE_HOME_AD or PRE_HOME_AD2 blocks every page, not just the home page.
        if (adShowMap[PRE_HOME_AD] == true) {
            KLog.e("zjh", "$adPositionName 已经展示过了不展示")
            return true
        }
        if (adShowMap[PRE_HOME_AD2] == true) {
            KLog.e("zjh", "$adPositionName 已经展示过了不展示")
            return true
        }
        if (adCacheMap.isNotEmpty()) {
            if (adCacheTimeMap.isNotEmpty()) {
                val loadTime = adCacheTimeMap[pre_home_ad]
                val currentTime = System.currentTimeMillis()
                if (loadTime != null) {
                    if (currentTime - loadTime < AD_VALID_PERIOD) {
                        val pair = adCacheMap[pre_home_ad]
                        if (pair != null && pair.adView != null) {
                            KLog.e("zjh", "$adPositionName 插屏广告读取缓存")
                            adInfo.postValue(pair)
                            return true
                        }
                    } else {
                        // An expired entry stays in the maps; it is only logged, and the method
                        // falls through to return false so a new load happens.
                        KLog.e("zjh", "$adPositionName 缓存的广告已过了有效时间")
                    }
                }
            }
        }
        return false
    }

    /**
     * The fragment parameter shadows the field; homeType only matters for unmatched fragments,
     * where "AD" maps to PRE_HOME_AD, "AD_1" to PRE_HOME_AD1, and any other value to PRE_HOME_AD2.
     */
    fun addOrRemoveCache(info: AdInfo, add: Boolean, homeType: String, currentFragment: Fragment) {
        var pre_home_ad = PRE_HOME_AD1
        when (currentFragment) {
            is WeatherDetailMainFragment -> {
                pre_home_ad = PRE_15DAY_AD
            }

            is NewAirQualityFragment -> {
                pre_home_ad = PRE_AIR_AD
            }

            is NewPlusCleanMainFragment -> {
                pre_home_ad = PRE_CLEAN_AD
            }

            is VideoFragment -> {
                pre_home_ad = PRE_VIDEO_AD
            }

            else -> {
                pre_home_ad = when (homeType) {
                    "AD" -> PRE_HOME_AD
                    "AD_1" -> PRE_HOME_AD1
                    else -> PRE_HOME_AD2
                }
            }
        }
        if (add) {
            adCacheMap[pre_home_ad] = info
            adCacheTimeMap[pre_home_ad] = System.currentTimeMillis()
        } else {
            adCacheMap.remove(pre_home_ad)
            adCacheTimeMap.remove(pre_home_ad)
            adShowMap[pre_home_ad] = true
        }
    }

    fun changeTab() {
        if (haveCacheAd()){
            return
        }
        var config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(adPositionName)
        // Only the home position has fallbacks, tried in order: "365_home_halfinsert_fullclick"
        // and then "M_365_home_insert_324". If neither is open, config keeps the last lookup,
        // which may be null or a closed config.
        if (adPositionName == "365_home_halfinsert"){
            if (config == null || config.isOpen != 1) {
                KLog.e("zjh", "$adPositionName 广告未开启")
                config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig("365_home_halfinsert_fullclick")
                if (config != null &&config.isOpen == 1){
                    adPositionName = "365_home_halfinsert_fullclick"
                }else {
                    KLog.e("zjh", "$adPositionName 广告未开启")
                    config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig("M_365_home_insert_324")
                    if (config != null &&config.isOpen == 1){
                        adPositionName = "M_365_home_insert_324"
                    }else {
                        KLog.e("zjh", "$adPositionName 广告未开启")
                    }
                }
            }
        }
        if (config == null) {
            return
        }
        val adsenseExtra = config.adsenseExtra
        adsenseExtra?.let {
            // delayShowTime is multiplied by 1000, so 3 gives 3000 ms; a negative value skips
            // scheduling, and a null adsenseExtra schedules nothing.
            val long = it.delayShowTime.toLong() * 1000
            if (long >= 0) {
                KLog.e("zjh", "延迟 $long 加载 $adPositionName")
                // Removing the pending runnable first keeps at most one delayed load queued when
                // tabs change quickly.
                MainApp.removeCallbacks(adRunnable)
                MainApp.postDelay(adRunnable, long)
            }
        }
    }

    /**
     * Created with this view model during construction; changeTab posts this same instance each
     * time.
     */
    private var adRunnable = AdDelayRunnable(this)

    fun loadAd(adPositionName: String) {
        if (adPositionName.isEmpty()) return
        val adsManger = NiuAdEngine.getAdsManger()
        // Snapshots the fragment so the listener keeps the page that asked for the ad even if
        // currentFragment changes before the load finishes.
        val currentFragment = this.currentFragment
        if (curActivity == null) return
        KLog.e("zjh", "加载广告 : belong :$currentFragment , current : ${this.currentFragment} , 加载 $adPositionName ")
        adsManger.loadAd(curActivity, adPositionName, AdLoadListener(this, adPositionName, currentFragment))
    }

    fun loadInterAd(adPositionName: String) {
        if (adPositionName.isEmpty()) return
        val adsManger = NiuAdEngine.getAdsManger()
        val currentFragment = this.currentFragment
        if (curActivity == null) return
        KLog.e("zjh", "加载广告 : belong :$currentFragment , current : ${this.currentFragment} , 加载 $adPositionName ")
        adsManger.loadAd(curActivity, adPositionName, InterAdListener(this, adPositionName, currentFragment))
    }

    fun loadInterhalfAd(adPositionName: String) {
        if (adPositionName.isEmpty()) return
        val adsManger = NiuAdEngine.getAdsManger()
        val currentFragment = this.currentFragment
        if (curActivity == null) return
        KLog.e("zjh", "加载广告 : belong :$currentFragment , current : ${this.currentFragment} , 加载 $adPositionName ")
        // Unlike the other two loaders, this listener takes the fragment before the position name.
        adsManger.loadAd(curActivity, adPositionName, InterhalfAdListener(this, currentFragment, adPositionName))
    }

    /**
     * Clears both the persisted "ad_already_shown" flag and the in-memory shown marks; cached ads
     * and timestamps are left as they are.
     */
    fun clearShowMap() {
        KLog.e("zjh", "重置已显示插屏")
        MmkvUtil.saveBool("ad_already_shown", false)
        adShowMap.clear()
    }
}

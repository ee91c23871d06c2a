/*
 * Schedules a delayed ad load for the add-city screen based on remote ad config, and exposes
 * LiveData fields for ad results. loadInteraction checks a stored flag and the config, then posts
 * loadAdRunnable after the configured delay. The runnable calls loadAd, and onCleared removes that
 * same runnable.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelvivel.jk.weather.app.MainApp
import com.quatatec.adengine.NiuAdEngine
import com.quatatec.adengine.ad.entity.AdInfo
import com.quatatec.adengine.config.AdsConfig
import com.quatatec.cleanking.utils.update.MmkvUtil
import com.quatatec.mvvm.PageManager
import com.quatatec.mvvm.util.KLog
import unnamed.AddCityAdListener

class AddCityViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        const val AD_POSITION_NAME = "M_365_addcity_insertad"
        const val AD_ALREADY_SHOWN = "ad_already_shown"
    }

    var adInfo = MutableLiveData<AdInfo?>()
    var adClose = MutableLiveData<Boolean?>()
    var adClick = MutableLiveData<AdInfo?>()

    /**
     * Kept as a single instance so the object posted by loadInteraction is the same one onCleared
     * removes; a fresh lambda there would not match.
     */
    private val loadAdRunnable = Runnable { loadAd() }

    override fun onCleared() {
        MainApp.removeCallbacks(loadAdRunnable)
        super.onCleared()
    }

    fun loadAd() {
        // The listener receives this view model, which gives it access to the LiveData fields.
        NiuAdEngine.getAdsManger().loadAd(PageManager.getCurActivity(), AD_POSITION_NAME, AddCityAdListener(this))
    }

    fun loadInteraction() {
        if (MmkvUtil.getBool(AD_ALREADY_SHOWN,false)){
            KLog.e("dev",AD_POSITION_NAME+" 已经展示过了不展示")
            return
        }
        // 获取广告配置信息
        val config = AdsConfig.getInstance(NiuAdEngine.getContext()).getConfig(AD_POSITION_NAME)
        if (config != null && config.getIsOpen() == 1) {
            // 获取广告延时展示时间
            val adsenseExtra = config.getAdsenseExtra()
            if (adsenseExtra != null) {
                // The delay is configured in seconds, so 3 becomes 3000 ms. A negative result
                // skips scheduling, while 0 still posts.
                val delayTime = (adsenseExtra.getDelayShowTime() * 1000).toLong()
                if (delayTime >= 0) {
                    MainApp.postDelay(loadAdRunnable, delayTime)
                }
            }
        }
    }
}

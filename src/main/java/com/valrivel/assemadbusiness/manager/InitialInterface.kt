/*
 * Fetches the ad configuration from the server once, in the background, and applies it to
 * process-wide settings. On success it copies timeouts and flags into GlobalConstants, then walks
 * the per-union entries to set each plugin's app id, and in some cases initializes the plugin or
 * saves values to local storage. It then switches the value-added SDK on or off and loads the
 * hot-fix config. A failed request re-enters initConfig until the shared counter reaches the cap,
 * and the single instance is reached through the companion.
 */
package com.valrivel.assemadbusiness.manager

import android.text.TextUtils
import com.valrivel.assemadbase.abs.AbsAlliancePlugin
import com.valrivel.assemadbase.global.GlobalConstants
import com.valrivel.assemadbase.http.callback.HttpCallback
import com.valrivel.assemadbase.http.utils.CmRequester
import com.valrivel.assemadbase.http.utils.HttpHelp
import com.valrivel.assemadbase.un_conf.NxUt
import com.valrivel.assemadbase.utils.AppUtils
import com.valrivel.assemadbase.utils.TenCentMmKvUtil
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger
import com.valrivel.assemadbase.yxb.ValueAddSdk
import com.valrivel.assemadbusiness.model.ConfigurationModel
import com.valrivel.assemadbusiness.provider.AlliancePluginProvider

/**
 * The retry counter lives on this single instance, so the cap covers every caller of initConfig
 * for the life of the process.
 */
class InitialInterface private constructor() {
    @JvmField
    val maxRequestCount = 3

    /**
     * Never reset on success, so once the cap is reached any later initConfig call returns at
     * once.
     */
    @JvmField
    var tryRequestCount = 0

    // 处理联盟SDK的单个初始化
    private fun initSingleUnion(
        alliancePluginMap: Map<String, AbsAlliancePlugin>?,
        unionName: String,
        advertId: String
    ) {
        // Any exception, including from a plugin's init, is swallowed, so one bad union cannot
        // stop the others.
        try {
            // A union listed in entrustInitMap is not initialized here; a null config or null map
            // counts as not listed.
            var inject = GlobalConstants.sAdConfig != null && GlobalConstants.sAdConfig.entrustInitMap != null && GlobalConstants.sAdConfig.entrustInitMap.containsKey(
                unionName
            )
            if (!inject && alliancePluginMap != null && alliancePluginMap.containsKey(unionName) && !TextUtils.isEmpty(
                    advertId
                )
            ) {
                val unionPlugin = alliancePluginMap[unionName]
                if (unionPlugin != null) {
                    unionPlugin.allianceAppId = advertId
                    unionPlugin.init()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    fun initConfig() {
        // Trace: the first request fails, the count goes to 1 and a second request is sent; after
        // the third failure the count is 3 and this guard stops, so at most three requests go out.
        if (tryRequestCount >= maxRequestCount) {
            return
        }
        HttpHelp.getInstance()
            .postInChildThread("pizarroadsenseapi/config/v6/ads", CmRequester.createCmRequestJson(), object : HttpCallback<ConfigurationModel?>() {
                public override fun onSuccess(httpResponseCode: Int, strategyType: String?, model: ConfigurationModel?) {
                    try {
                        if (model != null) {
                            val sourceTimeout = model.adsSourceValidTime
                            if (sourceTimeout > 0) {
                                // The server value is in seconds; 30 becomes 30000L ms, while zero
                                // or a negative value keeps the earlier setting.
                                GlobalConstants.sAdsSourceValidTime = sourceTimeout * 1000L
                            }
                            GlobalConstants.BD_DOWNLOAD = model.baiDuDownloadTwiceDialogOff
                            val adTimeout = model.ad_timeout
                            if (adTimeout > 0) {
                                // As with the source time, only a positive value replaces the
                                // current timeout.
                                GlobalConstants.ad_timeout = adTimeout
                            }
                            val provider = AlliancePluginProvider.getsInstance()
                            val alliancePluginMap = provider.alliancePluginMap

                            if (model.allianceBases != null && model.allianceBases.size > 0) {
                                // Entries are handled one at a time, so two entries for the same
                                // union repeat the work and the later app id wins.
                                for (baseInfo in model.allianceBases) {
                                    // 保存快手内容源ID
                                    if (TextUtils.equals("kuaishou_content_source", baseInfo.advertUnion)) {
                                        try {
                                            if (!TextUtils.isEmpty(baseInfo.advertId)) {
                                                // A non-numeric id makes toLong throw; the exception
                                                // is printed and the loop goes on.
                                                AppUtils.saveKsDrawFeedContentId(baseInfo.advertId.toLong())
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    // 1) 快手联盟渠道ID初始化
                                    if (TextUtils.equals("kuaishou", baseInfo.advertUnion)) {
                                        try {
                                            // Kuaishou is not initialized here; its id is only
                                            // saved, keyed by the plugin's class name, under the
                                            // same entrust and empty-id checks as initSingleUnion.
                                            var inject = GlobalConstants.sAdConfig != null && GlobalConstants.sAdConfig.entrustInitMap != null && GlobalConstants.sAdConfig.entrustInitMap.containsKey("kuaishou")
                                            if (!inject && alliancePluginMap != null && alliancePluginMap.containsKey("kuaishou") && !TextUtils.isEmpty(baseInfo.advertId)) {
                                                val unionPlugin = alliancePluginMap["kuaishou"]
                                                if (unionPlugin != null) {
                                                    val key = unionPlugin.javaClass.name
                                                    TenCentMmKvUtil.saveString(key, baseInfo.advertId)
                                                }
                                            }
                                        } catch (ignored: Exception) {
                                        }
                                    }

                                    // 2) 穿山甲联盟渠道ID初始化
                                    if (TextUtils.equals("chuanshanjia", baseInfo.advertUnion)) {
                                        initSingleUnion(alliancePluginMap, "chuanshanjia", baseInfo.advertId)
                                    }

                                    // 3) 有量汇联盟渠道ID初始化
                                    if (TextUtils.equals("youlianghui", baseInfo.advertUnion)) {
                                        initSingleUnion(alliancePluginMap, "youlianghui", baseInfo.advertId)
                                    }

                                    // 4) 百青藤联盟渠道ID初始化
                                    if (TextUtils.equals("baiqingteng", baseInfo.advertUnion) && alliancePluginMap != null && alliancePluginMap.containsKey("baiqingteng")) {
                                        val unionPlugin = alliancePluginMap["baiqingteng"]
                                        if (unionPlugin != null) {
                                            unionPlugin.allianceAppId = baseInfo.advertId
                                        }
                                    }
                                }
                            }
                        }
                        //5) 增值SDK初始化
                        if (model != null) {
                            AppUtils.saveDirectDownload(model.directDownload)
                            val zzSDKSwitch = model.zzSDKSwitch
                            TraceAdLogger.log("####### 增值SDK开关状态 : $zzSDKSwitch")
                            // A false switch closes the SDK; init still runs after that.
                            ValueAddSdk.getInstance().setClose(!zzSDKSwitch)
                            ValueAddSdk.getInstance().init()
                        }
                        //热更
                        NxUt.loadHotFixConfig()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Each failure raises the count before re-entering initConfig, which then checks
                // it against maxRequestCount.
                public override fun onFailure(httpResponseCode: Int, errorCode: Int, message: String) {
                    // 只重试三次
                    if (tryRequestCount < maxRequestCount) {
                        tryRequestCount++
                        initConfig()
                    }
                }
            })
    }

    /**
     * Holds the one instance; the private constructor stops any other from being made.
     */
    private object SingletonHolder {
        val holder = InitialInterface()
    }

    companion object {
        val instance = SingletonHolder.holder
    }
}

package com.quatatec.ad

import android.app.Activity
import android.content.Context
import com.quatatec.adengine.NiuAdEngine
import com.quatatec.adengine.ad.entity.AdInfo
import com.quatatec.adengine.ad.listener.AdListener
import unnamed.InteractionAdDialog

/**
 * What the program injects into [AdLoader] at start: the ad engine loads the position's ad, which
 * shows over the calling page in the app's interstitial dialog until the ad closes, and its events
 * reach the callback as an [Ad] holding the engine's view.
 */
class EngineAdLoader : IAdLoader {
    override fun loadAd(context: Context, position: String, callback: AdCallback) {
        if (context !is Activity) {
            callback.onFailure(-1, "an ad needs an Activity")
            return
        }
        NiuAdEngine.getAdsManger().loadAd(context, position, object : AdListener {
            var dialog: InteractionAdDialog? = null
            override fun adSuccess(info: AdInfo) {
                dialog = InteractionAdDialog(context, info.adView, info).apply { show() }
                callback.onSuccess(Ad(position, info.adView))
            }
            override fun adExposed(info: AdInfo) = callback.onExposed(Ad(position, info.adView))
            override fun adClicked(info: AdInfo) = callback.onClick(Ad(position, info.adView))
            override fun adClose(info: AdInfo) {
                dialog?.dismiss()
                callback.onClose(Ad(position, info.adView))
            }
            override fun adError(info: AdInfo?, errorCode: Int, errorMsg: String?) = callback.onFailure(errorCode, errorMsg ?: "")
        })
    }
}

/*
 * Holds one injected IAdLoader and forwards every load call to it, so inject must run before load.
 */
package com.quatatec.ad

import android.content.Context

object AdLoader {

    lateinit var adLoader: IAdLoader

    // 单例模式 代理模式
    fun inject(adLoader: IAdLoader) {
        this.adLoader = adLoader
    }

    fun load(context: Context, position: String, callback: AdCallback) {
        // If inject was never called, reading the lateinit property throws
        // UninitializedPropertyAccessException.
        adLoader.loadAd(context, position, callback)
    }
}

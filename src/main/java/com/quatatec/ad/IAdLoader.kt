package com.quatatec.ad

import android.content.Context

/**
 * The ad implementation AdLoader delegates to (AdLoader.inject): loads the ad for a position and
 * reports through the callback (onSuccess with the ad view, onExposed, onClick, onClose, onFailure).
 */
interface IAdLoader {

    fun loadAd(context: Context, position: String, callback: AdCallback)
}

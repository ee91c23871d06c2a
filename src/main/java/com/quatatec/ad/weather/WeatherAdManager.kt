/*
 * Keeps an in-memory map from ad slot keys to position values.
 */
package com.quatatec.ad.weather

import androidx.collection.ArrayMap

object WeatherAdManager {
    private val ads = ArrayMap<String, String>()

    fun getAd(position: String): String {
        // Throws if the key was never stored.
        return ads[position]!!
    }

    fun putAd(position: String, value: String) {
        ads[position] = value
    }
}

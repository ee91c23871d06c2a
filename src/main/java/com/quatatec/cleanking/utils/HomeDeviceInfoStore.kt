package com.quatatec.cleanking.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Device figures shown on the home and battery pages: the standby time left on the battery, and the
 * extra charge (percent points) the last battery optimisation claimed, kept in preferences.
 */
class HomeDeviceInfoStore private constructor() {

    companion object {
        @JvmStatic
        val instance: HomeDeviceInfoStore by lazy { HomeDeviceInfoStore() }

        private const val SP_NAME = "home_device_info"
        private const val KEY_OPTIMIZE_ELECTRIC_NUM = "random_optimize_electric_num"
        /** Standby hours of a full battery. */
        private const val FULL_STANDBY_HOURS = 48
    }

    /** Hours of standby left: the battery level (plus the saved optimisation gain) of a full battery's standby. */
    fun getStandTime(context: Context): Int {
        val battery = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        val percent = if (level < 0 || scale <= 0) 0 else level * 100 / scale
        val gain = getOptimizeElectricNum(context)
        return (minOf(100, percent + gain) * FULL_STANDBY_HOURS) / 100
    }

    /** Saves a random 1..5 percent-point gain for the optimisation just done. */
    fun saveRandomOptimizeElectricNum(context: Context) {
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_OPTIMIZE_ELECTRIC_NUM, NumberUtils.mathRandomInt(1, 5)).apply()
    }

    private fun getOptimizeElectricNum(context: Context): Int =
            context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    .getInt(KEY_OPTIMIZE_ELECTRIC_NUM, 0)
}

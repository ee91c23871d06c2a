package com.quatatec.cleanking.device_info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Battery values from the sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager: level in %,
 * health (BatteryManager.BATTERY_HEALTH_*), temperature in °C, design capacity in mAh, voltage in
 * mV and the technology name. Read once, when built.
 */
class EasyBatteryMod(private val context: Context?) {

    private val batteryIntent: Intent? = context?.applicationContext
            ?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    val batteryPercentage: Int
        get() {
            val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            if (level < 0 || scale <= 0) {
                return 0
            }
            return level * 100 / scale
        }

    val batteryHealth: Int
        get() = batteryIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                ?: BatteryManager.BATTERY_HEALTH_UNKNOWN

    /** The broadcast gives tenths of a degree. */
    val batteryTemperature: Float
        get() = (batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f

    val batteryVoltage: Int
        get() = batteryIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0

    val batteryTechnology: String
        get() = batteryIntent?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: ""

    /**
     * Design capacity in mAh: the full charge counter (µAh) divided by the level, from
     * BatteryManager; 0.0 when the device does not report it.
     */
    val capacity: Double
        get() {
            val manager = context?.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return 0.0
            val chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            val percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            if (chargeCounter <= 0 || percent <= 0) {
                return 0.0
            }
            return Math.round(chargeCounter / 1000.0 * 100 / percent).toDouble()
        }
}

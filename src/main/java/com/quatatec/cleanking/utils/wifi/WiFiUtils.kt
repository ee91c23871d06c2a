package com.quatatec.cleanking.utils.wifi

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Reads the state of the WiFi connection the phone is on.
 */
class WiFiUtils {

    private fun wifiManager(context: Context?): WifiManager? =
            context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    /**
     * The SSID without its quotes; "" when WiFi is off, not connected or the name is hidden from
     * the app ("<unknown ssid>").
     */
    fun getConnectWifiName(context: Context?): String {
        val ssid = wifiManager(context)?.connectionInfo?.ssid ?: return ""
        if (ssid == "<unknown ssid>") {
            return ""
        }
        return ssid.removePrefix("\"").removeSuffix("\"")
    }
}

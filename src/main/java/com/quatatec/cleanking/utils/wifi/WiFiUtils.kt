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

    /** Signal level of the connected WiFi. */
    enum class WiFiLevel { High, Middle, Low }

    /** Encryption of the connected WiFi. */
    enum class WIFISecurity { SECURITY_NONE, SECURITY_PSK, SECURITY_WEP, SECURITY_EAP, UNKNOW }

    /** The link speed as "<n> MB/S" (Mbps), "" when WiFi is off or not connected. */
    fun getConnectWiFiSpeed(context: Context?): String {
        val info = wifiManager(context)?.connectionInfo ?: return ""
        if (info.networkId == -1 && info.ipAddress == 0 || info.linkSpeed <= 0) {
            return ""
        }
        return "${info.linkSpeed} MB/S"
    }

    /** The phone's MAC address on the WiFi, "" when unknown. */
    fun getConnectWifiMac(context: Context?): String =
            wifiManager(context)?.connectionInfo?.macAddress ?: ""

    /** The phone's IPv4 address on the WiFi, "" when not connected. */
    fun getConnectWifiIp(context: Context?): String {
        val ip = wifiManager(context)?.connectionInfo?.ipAddress ?: 0
        return if (ip == 0) "" else formatIp(ip)
    }

    /** The signal strength in three steps. */
    fun getConnectWifiLevel(context: Context?): WiFiLevel {
        val rssi = wifiManager(context)?.connectionInfo?.rssi ?: return WiFiLevel.Low
        return when (WifiManager.calculateSignalLevel(rssi, 3)) {
            2 -> WiFiLevel.High
            1 -> WiFiLevel.Middle
            else -> WiFiLevel.Low
        }
    }

    /**
     * The encryption of the connected network, read from the capabilities of its scan result (same
     * BSSID, or same SSID); UNKNOW when it is not among the scan results.
     */
    fun getConnectWifiEncrypt(context: Context?): WIFISecurity {
        val manager = wifiManager(context) ?: return WIFISecurity.UNKNOW
        val info = manager.connectionInfo ?: return WIFISecurity.UNKNOW
        val ssid = getConnectWifiName(context)
        val result = manager.scanResults?.firstOrNull { it.BSSID != null && it.BSSID == info.bssid }
                ?: manager.scanResults?.firstOrNull { ssid.isNotEmpty() && it.SSID == ssid }
                ?: return WIFISecurity.UNKNOW
        val caps = result.capabilities ?: ""
        return when {
            caps.contains("WEP") -> WIFISecurity.SECURITY_WEP
            caps.contains("PSK") || caps.contains("SAE") -> WIFISecurity.SECURITY_PSK
            caps.contains("EAP") -> WIFISecurity.SECURITY_EAP
            else -> WIFISecurity.SECURITY_NONE
        }
    }

    companion object {
        /** WifiInfo's int address (lowest byte first) as "a.b.c.d". */
        @JvmStatic
        fun formatIp(ip: Int): String =
                "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }
}

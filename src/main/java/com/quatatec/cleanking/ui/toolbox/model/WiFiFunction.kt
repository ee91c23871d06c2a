package com.quatatec.cleanking.ui.toolbox.model

/**
 * The four groups of the WiFi security result: maximum speed, online devices, network security and
 * network details.
 */
enum class WiFiFunction {
    NET_MAX_SPEED, ONLINE_DEVICE, NET_SECURITY, NET_DETAIL
}

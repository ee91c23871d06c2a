/*
 * Pairs a mutable delay with a mutable list of DeviceItem entries, so both can be reassigned after
 * construction.
 */
package com.quatatec.cleanking.ui.toolbox.model

data class WiFiScanInfo(var delay: Long, var deviceList: List<DeviceItem>)

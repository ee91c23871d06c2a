package com.quatatec.cleanking.ui.toolbox

import com.quatatec.cleanking.utils.wifi.ScanDeviceManager

/**
 * Posted 4 s after the LAN probes were sent: by then the live hosts have answered, and the scan
 * manager reads them from the ARP table.
 */
class LocalScanDelayRunnable(val scanDeviceManager: ScanDeviceManager) : Runnable {
    override fun run() {
        scanDeviceManager.readArpTable()
    }
}

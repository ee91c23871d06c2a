package com.quatatec.cleanking.ui.toolbox.model

/** 在线设备信息 */
data class DeviceItem(
    var ip: String,
    var mac: String
)

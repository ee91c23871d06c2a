/*
 * Models one child entry whose id is set by the secondary constructor used and tells which payload
 * it carries: 0 for maximum speed, 1 for online devices, 2 for the security list and 3 for network
 * detail. Because id is the only primary-constructor property, equals and hashCode compare ids
 * alone and ignore the payload fields.
 */
package com.quatatec.cleanking.ui.toolbox.model

data class WiFiResultChild(val id: Long) {

    lateinit var mNetMaxSpeed: NetMaxSpeed
    lateinit var mOnlineDevice: OnlineDevice
    lateinit var mNetDetail: NetDetail

    constructor(netMaxSpeed: NetMaxSpeed): this(0) {
        mNetMaxSpeed = netMaxSpeed
    }

    constructor(onlineDevice: OnlineDevice): this(1) {
        mOnlineDevice = onlineDevice
    }

    constructor(netSecurityList: Array<NetSecurity>): this(2) {

    }

    /**
     * Keeps only the first element, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    constructor(netDetailList: Array<NetDetail>): this(3) {
        mNetDetail = netDetailList[0]
    }

    /** 在线设备 */
    data class OnlineDevice(
        var localName: String,
        var localMac: String,
        var deviceList: List<DeviceItem>
    )

    /** 最大网速  */
    data class NetMaxSpeed(
        val step: Int
    )

    data class NetSecurity(
        val id: Int
    )

    data class NetDetail(
        val name: String,
        val level: String,
        val delay: String,
        val encrypt: String,
        val ip: String,
        val mac: String
    )


}

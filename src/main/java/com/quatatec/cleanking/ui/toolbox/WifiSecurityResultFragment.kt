/*
 * Builds the result screen of a WiFi check. It reads cached scan data and live connection facts
 * from WiFiUtils and turns them into four expandable groups: max speed, online devices, network
 * security and network details. These go to a WiFiSecurityResultAdapter on an expandable list, and
 * every group is opened. It also schedules an inside-screen ad dialog and, when the speed is low,
 * shows a button that opens a follow-up screen and closes the host activity. A zero cached delay,
 * or a speed string not ending in MB/S, is replaced by a random number.
 */
package com.quatatec.cleanking.ui.toolbox

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.AppLifecyclesImpl
import com.quatatec.cleanking.base.AppHolder
import com.quatatec.cleanking.base.SimpleFragment
import com.quatatec.cleanking.common.utils.DeviceUtil
import com.quatatec.cleanking.ui.main.activity.NetWorkActivity
import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.ui.toolbox.adapter.WiFiSecurityResultAdapter
import com.quatatec.cleanking.ui.toolbox.model.WiFiFunction
import com.quatatec.cleanking.ui.toolbox.model.WiFiResultChild
import com.quatatec.cleanking.ui.toolbox.model.WiFiResultParent
import com.quatatec.cleanking.utils.InsideScreenDialogUtil
import com.quatatec.cleanking.utils.NumberUtils
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.cleanking.utils.wifi.WiFiUtils
import kotlinx.android.synthetic.main.fragment_wifi_result.*

class WifiSecurityResultFragment: SimpleFragment(){

    // Shows the dialog only when this page's ad config exists, is open and yields a non-empty id.
    // The dialog is posted 500 ms later and casts mActivity to WiFiSecurityResultActivity, so the
    // host must be that activity.
    private fun showInsideAdvert() {
        if (mActivity == null) {
            return
        }
        val dataBean: InsertAdSwitchInfoList.DataBean? =
            AppHolder.getInstance().getInsertAdInfo("page_wifi_security_result")
        if (dataBean != null && dataBean.isOpen) {
            val adMidasId = AppHolder.getInstance().getInsertAdMidasId("page_wifi_security_result")
            if (TextUtils.isEmpty(adMidasId)) {
                return
            }
            AppLifecyclesImpl.postDelay(
                {
                InsideScreenDialogUtil().showInsideDialog(mActivity as WiFiSecurityResultActivity, adMidasId)
            }, 500)
        }
    }

    // Lazy, so the adapter is created on first use in initView.
    val mAdapter by lazy { WiFiSecurityResultAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_wifi_result

    override fun initView() {
        view?.findViewById<AppCompatTextView>(R.id.back_title)?.setOnClickListener {
            mActivity?.onBackPressed()
        }
        showInsideAdvert()

        // Stores the detection time before the cached scan data is read.
        PreferenceUtil.saveWifiDetectionTime()
        //获取wifi扫描缓存
        val lastWifiScanData = PreferenceUtil.getLastWifiScanData()
        // A cached delay of 0 counts as no measurement, and the ping below becomes a random value
        // between 10 and 1000.
        val netDelay = lastWifiScanData.delay
        val wifiDeviceList: List<com.quatatec.cleanking.ui.toolbox.model.DeviceItem> = lastWifiScanData.deviceList

        //在线设备数：
        var onlineDevice = 1

        //网络延时：
        var onlineDevicePing: Long =
            if (netDelay == 0L) NumberUtils.mathRandomInt(10, 1000).toLong() else netDelay

        val mWiFiUtils = WiFiUtils()
        val tmpNetMaxSpeed: String = mWiFiUtils.getConnectWiFiSpeed(mActivity?.applicationContext)
        // A string such as "2.5 MB/S" becomes (2.5 * 1024).toInt() = 2560, which is shown later in
        // Kb/s. Any other format gets a random value between 100 and 500.
        val netMaxSpeed =
            if (tmpNetMaxSpeed.endsWith("MB/S")) (tmpNetMaxSpeed.replace("MB/S", "")
                .trim().toDouble() * 1024).toInt()
            else NumberUtils.mathRandomInt(100, 500)

        // Buckets the speed: 80 gives level 2, 2560 gives level 4. Values below 0 also fall to
        // level 4.
        val netMaxSpeedLevel = when (netMaxSpeed) {
            in 0..50 -> 1
            in 51..100 -> 2
            in 101..300 -> 3
            else -> 4
        }

        // Integer division above 1024: 2560 shows "2Mb/s", while 800 and exactly 1024 stay in
        // Kb/s.
        val netMaxSpeedBySpeed = ("网络最大速度:  " +if(netMaxSpeed>1024){netMaxSpeed/1024}else{netMaxSpeed}).plus(if(netMaxSpeed>1024) "Mb/s" else "Kb/s")
        // The 500 cut-off is separate from the level buckets. At 400, the low-speed hint and the
        // button show even though the level is 4.
        if (netMaxSpeed > 500) {
            sub_title.text = "放心使用"
            go_net_speed_button.visibility = View.GONE
        } else {
            sub_title.text = "当前网速过低建议加速！"
            go_net_speed_button.visibility = View.VISIBLE
            view?.findViewById<AppCompatButton>(R.id.go_net_speed_button)?.setOnClickListener {
            // The stored flag picks the network speed screen or the finish screen with code 8. In
            // both cases the host activity is finished afterwards.
            if(PreferenceUtil.getSpeedNetWorkTime()){
                startActivity(NetWorkActivity::class.java)
            }else{
                NewCleanSecurityFinishPlusActivity.start(mActivity,8,false)
            }
                mActivity?.finish()
            }
        }
        //-----网络最大速度---------------------------------------------------
        val wiFiResultChildNetMaxSpeed =
            mutableListOf(WiFiResultChild(WiFiResultChild.NetMaxSpeed(netMaxSpeedLevel)))
        val wiFiResultParentNetMaxSpeed = WiFiResultParent(
            0L,
            R.mipmap.wifi_result_max_speed,
            netMaxSpeedBySpeed,
            WiFiFunction.NET_MAX_SPEED,
            wiFiResultChildNetMaxSpeed
        )

        //-----在线设备讯息---------------------------------------------------
        val onlineDeviceName = DeviceUtil.getDeviceBrand() + " " + DeviceUtil.getSystemDevice()
        // Filled from getConnectWifiMac, the same call that supplies the mac field of the details
        // group.
        val onlineDeviceIP = mWiFiUtils.getConnectWifiMac(mActivity?.applicationContext)

        val onlineDeviceData = wifiDeviceList
        val onlineDeviceContentData =
            WiFiResultChild.OnlineDevice(onlineDeviceName, onlineDeviceIP, onlineDeviceData)
        val wiFiResultChildOnlineDevice = mutableListOf(WiFiResultChild(onlineDeviceContentData))
        // The current device counts as one. Three scanned devices give "4台", and an empty list
        // gives "1台".
        val wiFiResultParentOnlineDevice = WiFiResultParent(
            0L,
            R.mipmap.wifi_result_online_device,
            if (wifiDeviceList!!.isEmpty()) "在线设备:  ${onlineDevice}台" else "在线设备:  ${wifiDeviceList!!.size + onlineDevice}台",
            WiFiFunction.ONLINE_DEVICE,
            wiFiResultChildOnlineDevice
        )

        //-----网络安全---------------------------------------------------
        val wiFiResultNetSecurityData = arrayOf(
            WiFiResultChild.NetSecurity(0),
            WiFiResultChild.NetSecurity(1)
        )
        // Two fixed security entries, 0 and 1, wrapped in a single child.
        val wiFiResultChildNetSecurity = mutableListOf(
            WiFiResultChild(wiFiResultNetSecurityData)
        )
        val wiFiNetSecurity = WiFiResultParent(
            0L,
            R.mipmap.wifi_result_net_security,
            "网络安全",
            WiFiFunction.NET_SECURITY,
            wiFiResultChildNetSecurity
        )

        //-----wifi详情---------------------------------------------------
        val netLevel = when (mWiFiUtils.getConnectWifiLevel(mActivity?.applicationContext)) {
            WiFiUtils.WiFiLevel.High -> "高"
            WiFiUtils.WiFiLevel.Middle -> "中"
            WiFiUtils.WiFiLevel.Low -> "低"
        }

        // Used as an expression over an enum, so the when must stay exhaustive; a new WIFISecurity
        // constant needs a branch here.
        val netSecurity = when (mWiFiUtils.getConnectWifiEncrypt(mActivity?.applicationContext)) {
            WiFiUtils.WIFISecurity.SECURITY_NONE -> "NONE"
            WiFiUtils.WIFISecurity.SECURITY_PSK -> "PSK"
            WiFiUtils.WIFISecurity.SECURITY_WEP -> "WEP"
            WiFiUtils.WIFISecurity.SECURITY_EAP -> "EAP"
            WiFiUtils.WIFISecurity.UNKNOW -> "UNKNOWN"
        }

        // A cached delay of 120 shows as "120ms".
        val wiFiDetail = WiFiResultChild.NetDetail(
            mWiFiUtils.getConnectWifiName(mActivity?.applicationContext),
            netLevel,
            "${onlineDevicePing}ms",
            netSecurity,
            mWiFiUtils.getConnectWifiIp(mActivity?.applicationContext),
            mWiFiUtils.getConnectWifiMac(mActivity?.applicationContext)
        )
        val wiFiResultChildNetDetail = mutableListOf(WiFiResultChild(arrayOf(wiFiDetail)))
        val wiFiNetDetail = WiFiResultParent(
            0L,
            R.mipmap.wifi_result_net_detail,
            "网络详情",
            WiFiFunction.NET_DETAIL,
            wiFiResultChildNetDetail
        )

        // This order fixes the group positions 0 to 3 that the expandGroup calls below rely on.
        val lisData = listOf(
            wiFiResultParentNetMaxSpeed,
            wiFiResultParentOnlineDevice,
            wiFiNetSecurity,
            wiFiNetDetail
        )

        // Data is set only when an application context exists. Otherwise the adapter is still
        // attached, but with no groups.
        mActivity?.applicationContext?.let { mAdapter.setParentData(it, lisData) }

        // The adapter must be set before expanding. Adding a fifth group needs another expandGroup
        // call to open it.
        expand_list_view.setAdapter(mAdapter)
        expand_list_view.expandGroup(0)
        expand_list_view.expandGroup(1)
        expand_list_view.expandGroup(2)
        expand_list_view.expandGroup(3)

    }

    // Only delegates to the base class; nothing is refreshed on resume.
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}

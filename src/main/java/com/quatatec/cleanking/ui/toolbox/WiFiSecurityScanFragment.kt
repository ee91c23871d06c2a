/*
 * Runs a timed WiFi security scan screen. initView starts several things at once: a LAN device
 * scan, a ping-based latency probe, a Lottie animation that later switches to a speed animation
 * with the link-speed panel, a 100-step progress ticker and a six-step item ticker handled by
 * ScanItemObserver. Results collect in mOnlineDeviceList and mNetDelay. When addScanItem is called
 * with end set, jumpWifiScanResult saves them and opens the result activity. Every Rx subscription
 * goes into mCompositeDisposable, which releaseResource clears along with the ping manager and
 * animation in onDestroyView.
 */
package com.quatatec.cleanking.ui.toolbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.base.SimpleFragment
import com.quatatec.cleanking.ui.toolbox.adapter.ScanAdapter
import com.quatatec.cleanking.ui.toolbox.model.DeviceItem
import com.quatatec.cleanking.ui.toolbox.model.ScanItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState
import com.quatatec.cleanking.ui.toolbox.model.WiFiScanInfo
import com.quatatec.cleanking.utils.LogUtils
import com.quatatec.cleanking.utils.NumberUtils
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.cleanking.utils.wifi.NetPingManager
import com.quatatec.cleanking.utils.wifi.ScanDeviceManager
import com.quatatec.cleanking.utils.wifi.WiFiUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class WiFiSecurityScanFragment : SimpleFragment() {

    /**
     * Next position in mScanItemList, read and then incremented by ScanItemObserver, so it must
     * stay below the list size of six.
     */
    @JvmField
    var mScanIndex = 0
    /**
     * Filled by the LAN scan callback; whatever it holds when jumpWifiScanResult runs is what goes
     * into the saved WiFiScanInfo.
     */
    private val mOnlineDeviceList = mutableListOf<DeviceItem>()
    val mCompositeDisposable = CompositeDisposable()
    val handler = Handler()
    /**
     * Starts as a random value from mathRandomInt(10, 1000) and is overwritten only by the ping
     * listener's onDelay, so the random value is what gets saved if no delay arrives first.
     */
    var mNetDelay: Long = NumberUtils.mathRandomInt(10, 1000).toLong()


    /**
     * Six steps; the item ticker in initView emits exactly mScanItemList.size times, which keeps
     * mScanIndex in range.
     */
    val mScanItemList = listOf(
        ScanItem(0, "检测wifi网络是否存在泄密风险", ScanState.WAIT),
        ScanItem(0, "检测wifi网络是否被监听", ScanState.WAIT),
        ScanItem(0, "检测wifi网络当前连接设备数", ScanState.WAIT),
        ScanItem(0, "检测wifi网络传输能力", ScanState.WAIT),
        ScanItem(0, "最大网速检测", ScanState.WAIT),
        ScanItem(0, "网络延迟检测", ScanState.WAIT)
    )

    private val mScanAdapter by lazy { ScanAdapter() }

    /**
     * 测试网络延迟
     * */
    private val netPingManager by lazy {
        // Created lazily on the getDelay call in initView; an error only logs and leaves mNetDelay
        // at its current value.
        NetPingManager(mActivity, "www.baidu.com", object : NetPingManager.IOnNetPingListener {
            override fun onError(error: String?) {
                LogUtils.e("==========获取网络延迟错误")
            }

            override fun onDelay(delay: Long, type: Int) {
                LogUtils.e("===========网络延迟:$delay")
                mNetDelay = delay
            }
        }) }

    override fun getLayoutId(): Int = R.layout.fragment_wifi_security

    override fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.back_title).setOnClickListener {
            mActivity?.onBackPressed()
        }
        scanLocalAreaNetworkDevice()
        requireView().findViewById<LottieAnimationView>(R.id.wifi_animation).apply {
            imageAssetsFolder = "images_wifi_scan"
            setAnimation("data_wifi_scan.json")
            // When the scan animation ends, the view switches to the speed animation and shows the
            // speed panel.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    //移除监听
                    requireView().findViewById<LottieAnimationView>(R.id.wifi_animation).removeAllAnimatorListeners()
                    requireView().findViewById<LottieAnimationView>(R.id.wifi_animation).apply {
                        imageAssetsFolder = "images_wifi_speed"
                        setAnimation("data_wifi_speed.json")
                        playAnimation()
                    }
                    requireView().findViewById<LinearLayout>(R.id.wifi_speed_info).visibility = View.VISIBLE
                    showWifiNetSpeedInfo()
                }
            })
            playAnimation()
        }

        netPingManager.getDelay() //开始网络延迟检测

        requireView().findViewById<RecyclerView>(R.id.scan_recycler_view).apply {
            layoutManager = BanScrollLayoutManager(mActivity, false)
            setHasFixedSize(true)
            adapter = mScanAdapter
            val dividerItemDecoration = DividerItemDecoration(
                mActivity,
                RecyclerView.VERTICAL
            )
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.inset_recyclerview_divider))
            addItemDecoration(dividerItemDecoration)
        }

        // addScanItem only drops the top row when itemCount is exactly 2, so this placeholder
        // fills the first slot until the second real item pushes it out.
        addScanItem(ScanItem(0, "===占位符1==", ScanState.EMPTY), false) //充满扫描单元格，如果没有，则显示空白单元格。

        // Emits 1 to 100 immediately and then every 60 ms, so the bar fills in about 5.9 s.
        Observable.intervalRange(1, 100, 0, 60, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Number> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onNext(t: Number) {
                    val progress = t.toLong()
                    // The value picks the title by thirds, for example 45 falls in 31..60 and
                    // shows the device-scan text.
                    if (progress <= 30) {
                        requireView().findViewById<AppCompatTextView>(R.id.scan_title).text = "正在检测网络安全性能"
                    } else if (progress in 31..60) {
                        requireView().findViewById<AppCompatTextView>(R.id.scan_title).text = "正在扫描网络在线设备"
                    } else if (progress > 60) {
                        requireView().findViewById<AppCompatTextView>(R.id.scan_title).text = "正在进行最高网速测试"
                    }
                    requireView().findViewById<ProgressBar>(R.id.wifi_progress).progress = progress.toInt()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
        // Emits 0 to 5 every 900 ms starting at once, so the last item arrives at 4.5 s. The
        // observer ignores the emitted value and uses mScanIndex instead.
        Observable.intervalRange(
            0, mScanItemList.size.toLong(),
            0, 900,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScanItemObserver(this))
    }

    /**
     * 跳转到扫描最终结果页面
     * */
    private fun jumpWifiScanResult() {
        mActivity?.apply {
            // Nothing is saved or started once the activity is finishing. The data is stored
            // before the result activity is launched.
            if (!isFinishing) {
                PreferenceUtil.saveLastWifiScanData(
                    WiFiScanInfo(
                        mNetDelay,
                        mOnlineDeviceList
                    )
                )
                val intent = Intent(this, WiFiSecurityResultActivity::class.java)
                startActivity(intent)
                mActivity?.finish()
            }
        }
    }

    private fun releaseResource() {
        if (requireView().findViewById<LottieAnimationView>(R.id.wifi_animation) != null) {
            (requireView().findViewById<LottieAnimationView>(R.id.wifi_animation) as LottieAnimationView).apply {
                if (isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.wifi_animation).cancelAnimation()
                }
            }
        }
        netPingManager.release()
        // clear disposes both tickers' subscriptions but leaves the composite usable.
        mCompositeDisposable.clear()
    }

    /**
     * 扫描局域网内在线设备。
     * */
    private fun scanLocalAreaNetworkDevice() {
        // Results arrive asynchronously through the listener once sendDataToLoacl has been called.
        ScanDeviceManager().apply {
            setScanResultListener(object : ScanDeviceManager.ScanResultListener {
                override fun scanResult(result: MutableList<DeviceItem>) {
                    mOnlineDeviceList.addAll(result)
                }
            })
            sendDataToLoacl()
        }.also {

            // Hands the manager to LocalScanDelayRunnable after 4000 ms on a new Handler, not on
            // the fragment's handler field.
            Handler().postDelayed( LocalScanDelayRunnable(scanDeviceManager = it), 4000)
        }


    }

    /**
     * 显示当前wifi网络速度信息
     * */
    private fun showWifiNetSpeedInfo() {
        // A value ending in "MB/S" is scaled by 1024, so "12 MB/S" becomes 12288. Any other format
        // falls back to a random 100..500.
        WiFiUtils().getConnectWiFiSpeed(mActivity?.applicationContext).also {
            //连接wifi的网络速度，为Mb/S
            val netSpeed = (if (it.endsWith("MB/S")) {
                it.replace("MB/S", "").trim().toDouble() * 1024
            } else {
                NumberUtils.mathRandomInt(100, 500).toDouble()
            }).toInt()
            // Values above 1024 are shown in Mb/s by integer division, so 12288 shows 12 and 1536
            // shows 1. A value of exactly 1024 stays as "1024 Kb/s".
            if (netSpeed > 1024) {
                requireView().findViewById<AppCompatTextView>(R.id.wifi_speed_value).text = (netSpeed / 1024).toString()
                requireView().findViewById<AppCompatTextView>(R.id.wifi_speed_unit).text = "Mb/s"
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.wifi_speed_value).text = netSpeed.toString()
                requireView().findViewById<AppCompatTextView>(R.id.wifi_speed_unit).text = "Kb/s"
            }
        }

    }

    /**
     * @param : end ，如果是true ，则是最后选项，需要跳转到结果页面。
     * */
    fun addScanItem(item: ScanItem, end: Boolean) {
        // Keeps a two-row rolling window: once two rows are shown, the top one is removed before
        // each new row is appended.
        if (mScanAdapter.itemCount == 2) {
            mScanAdapter.removeTopData()
        }
        mScanAdapter.addDataAtBottom(item)
        mScanAdapter.updateState()
        if (end) { // 最后一条数据，结果跳转。。
            // Waits 900 ms so the last row stays visible before the result page opens.
            handler.postDelayed({ jumpWifiScanResult() }, 900)
        }
    }

    override fun onDestroyView() {
        // Releases the animation, ping manager and subscriptions before the view is torn down,
        // while requireView still returns the view.
        releaseResource()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}

/*
 * Battery detail screen that reads battery values into nullable fields, formats them into labelled
 * text views, and offers a button that overlays a BatteryOptimizeFragment. initViews sets up the
 * title, toolbar margin, listeners, bold text and a Lottie check animation, and creates the
 * optimize fragment that the button later adds. initData first fills the fields from
 * EasyBatteryMod and stored values, then copies them into the views. The animation's play state
 * follows the fragment's pause, resume and destroy callbacks.
 */
package com.quatatec.cleanking.ui.battery.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextPaint
import android.widget.LinearLayout

import com.quatatec.cleanking.R
import com.quatatec.cleanking.device_info.EasyBatteryMod
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.utils.HomeDeviceInfoStore
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.mvvm.BaseActivity

import kotlinx.android.synthetic.main.fragment_battery_info.*

import java.text.DecimalFormat

class BatteryInfoFragment : BaseFragment() {


    /**
     * Tag under which the optimize fragment is added; it is also used to find a copy that is
     * already attached.
     */
    private val fragmentTag: String = "optimize"
    private var fragmentBatteryOptimize: BatteryOptimizeFragment? = null


    /**
     * These fields are filled by getBatteryInfo and read by setValueToViews, and they stay null
     * until initData runs.
     */
    var electricity: Int? = null
    private var health: Int? = null
    private var temperature: Float? = null
    private var totalCapacity: Double? = null
    private var currentCapacity: Double? = null
    private var restHour: Int? = null
    private var restSeconds: Int? = null
    private var voltage: String? = null
    private var technology: String? = null


    override fun setLayout(): Int {
        return R.layout.fragment_battery_info
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }



    @SuppressLint("SetTextI18n")
    private fun setValueToViews() {

        tv_surplus_percent.text = " " + electricity + "%"
        tv_available_hour.text = " " + restHour + " "
        tv_available_seconds.text = " " + restSeconds + " "
        tv_temperature.text = temperature.toString() + "℃"
        tv_total_capacity.text = totalCapacity.toString() + "mAh"
        tv_current_capacity.text = currentCapacity.toString() + "mAh"
        tv_voltage.text = voltage.toString() + "V"
        // Health is used as an index into the battery_health array. A null health uses index 0,
        // and an index outside the array shows an empty string.
        tv_health.text = resources.getStringArray(R.array.battery_health).getOrElse(health ?: 0) { "" }
        tv_technology.text = technology
    }

    private fun getBatteryInfo() {
        val batteryMod = EasyBatteryMod(context)
        electricity = batteryMod.batteryPercentage
        health = batteryMod.batteryHealth
        temperature = batteryMod.batteryTemperature
        totalCapacity = batteryMod.capacity
        // Estimates the remaining charge as capacity scaled by percentage; for example, 4000.0 mAh
        // at 50% gives 2000.0.
        currentCapacity = batteryMod.capacity * (batteryMod.batteryPercentage )/ 100
        voltage = formatVol(batteryMod.batteryVoltage)
        technology = batteryMod.batteryTechnology
        // restHour stays null when the fragment has no context.
        restHour = context?.let { HomeDeviceInfoStore.instance.getStandTime(it) }
        restSeconds = PreferenceUtil.getCleanedBatteryMinutes()

    }

    //格式化电池电压
    private fun formatVol(batteryVoltage: Int): String {
        var v: String
        // Converts millivolts to volts. The ".0" pattern keeps one fractional digit, so 4200
        // becomes "4.2". If formatting throws, "4.0" is returned instead.
        val b = batteryVoltage / 1000.0f
        try {
            val df = DecimalFormat(".0")
            v = df.format(b)
        } catch (e: Exception) {
            e.printStackTrace()
            v = "4.0"
        }

        return v

    }

    /**
     * 开始优化
     */
    private fun setOnOptimizeClickListener() {
        btn_onkey_optimize.setOnClickListener {
            // Requires initViews to have created fragmentBatteryOptimize. Checking both isAdded
            // and the tag keeps repeated taps from adding a second copy.
            if (!fragmentBatteryOptimize!!.isAdded && fragmentManager?.findFragmentByTag(fragmentTag) == null) {
                // commitNowAllowingStateLoss avoids the exception a plain commit throws after the
                // state has been saved.
                fragmentManager?.beginTransaction()?.add(R.id.frame_layout, fragmentBatteryOptimize!!, fragmentTag)?.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * 标题返回操作
     */
    private fun setOnBackClickListener() {
        img_back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setHeaderTitle() {
        tv_title_name.text = "电池医生"
    }


    /**
     * Loads the animation JSON and its images from the app assets and starts playback at once.
     */
    private fun batteryCheckAnimation() {
        lottie_battery_check.setAnimation("data_battery_check.json")
        lottie_battery_check.imageAssetsFolder = "images_battery_check"
        lottie_battery_check.playAnimation()
    }

    override fun onDestroy() {
        // The safe call tolerates a missing view when the fragment is destroyed.
        lottie_battery_check?.cancelAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lottie_battery_check?.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        lottie_battery_check?.pauseAnimation()
    }


    private fun setToolBarMargin() {


        val params = include_toolbar_start_content.layoutParams as LinearLayout.LayoutParams
        // Pushes the toolbar content below the status bar by the status bar's height.
        params.topMargin = BaseActivity.statusBarHeight

    }

    private fun setTextThickness() {
        // Applies fake bold to the six value labels through their paints rather than through a
        // bold typeface.
        val paint: TextPaint = tv_health.paint
        paint.isFakeBoldText = true
        val paint2: TextPaint = tv_temperature.paint
        paint2.isFakeBoldText = true
        val paint3: TextPaint = tv_total_capacity.paint
        paint3.isFakeBoldText = true
        val paint4: TextPaint = tv_current_capacity.paint
        paint4.isFakeBoldText = true
        val paint5: TextPaint = tv_voltage.paint
        paint5.isFakeBoldText = true
        val paint6: TextPaint = tv_technology.paint
        paint6.isFakeBoldText = true
    }

    override fun initData() {
        getBatteryInfo()
        setValueToViews()
    }

    override fun initViews(savedInstanceState: Bundle?) {


        //设置标题
        setHeaderTitle()
        //设置标题返回键占位高度
        setToolBarMargin()

        //标题栏后退键
        setOnBackClickListener()
        //开始优化
        setOnOptimizeClickListener()
        //电池检测动画
        batteryCheckAnimation()
        //设置文本字体粗细
        setTextThickness()

        //电池优化弹窗
        fragmentBatteryOptimize = BatteryOptimizeFragment()
    }

}

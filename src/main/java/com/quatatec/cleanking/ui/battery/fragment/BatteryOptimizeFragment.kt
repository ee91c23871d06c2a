/*
 * Runs a timed battery-optimization screen: it plays a Lottie animation, picks a random task count
 * from NumberUtils.mathRandomInt(15, 30) and counts it down on screen every 300 ms. The countdown
 * shares currentIndex and optimizeListSize with its takeWhile guard and its completion check. When
 * it reaches zero, optimizeEnd saves the check time and a random number, opens
 * NewCleanSecurityFinishPlusActivity and finishes the host activity.
 */
package com.quatatec.cleanking.ui.battery.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.utils.HomeDeviceInfoStore
import com.quatatec.cleanking.utils.NumberUtils
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.mvvm.BaseActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class BatteryOptimizeFragment : BaseFragment() {


    /**
     * Holds the countdown subscription so onDestroy can dispose it and stop ticks after the
     * fragment is destroyed.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Last tick value shown; optimizeEnd fires once it equals optimizeListSize.
     */
    private var currentIndex = 0
    /**
     * Used both as the starting numerator and as the fixed denominator.
     */
    private var optimizeListSize = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The fragment's view is already gone after onDestroyView
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.cancelAnimation()
        if (!this.compositeDisposable.isDisposed) {
            this.compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * The pause and resume overrides keep the Lottie animation in step with the fragment's
     * foreground state.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.resumeAnimation()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_battery_optimize
    }

    override fun initData() {
        optimizeListSize = NumberUtils.mathRandomInt(15, 30)
        "$optimizeListSize".also { requireView().findViewById<TextView>(R.id.tv_numerator).text = it }
        "  /  $optimizeListSize".also {
            requireView().findViewById<TextView>(R.id.tv_denominator).text = it
        }
        updateView()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()
        setHeaderTitle()
        setOnBackClickListener()
        batteryOptimizeAnimation()
    }

    private fun batteryOptimizeAnimation() {
        // imageAssetsFolder tells Lottie where to find the bitmaps referenced by this JSON asset.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!.setAnimation("data_battery_optimize.json")
        requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!
            .imageAssetsFolder = "images_battery_optimize"
        requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)!!.playAnimation()
    }

    private fun setToolBarMargin() {
        (requireView().findViewById<View>(R.id.include_toolbar_start_content).layoutParams as LinearLayout.LayoutParams).topMargin =
            BaseActivity.statusBarHeight
    }

    private fun setHeaderTitle() {
        requireView().findViewById<TextView>(R.id.tv_title_name).text = "电池医生"
    }

    private fun setOnBackClickListener() {
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun updateView() {
        // Ticks emit 0, 1, 2 and so on; with size 20, tick n shows 20 - n. Tick 20 still passes
        // takeWhile because currentIndex is 19, so it shows 0 and ends the countdown. Tick 21 then
        // completes the stream, after about 6.3 s.
        var disposable = Observable.interval(300L, TimeUnit.MILLISECONDS)
            .takeWhile {
                this.currentIndex < this.optimizeListSize
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                val tvNumerator = requireView().findViewById<TextView>(R.id.tv_numerator)
                val size = this.optimizeListSize.toLong()
                val sub = size - it
                "$sub".also { tvNumerator.text = it }
                currentIndex = it.toInt()
                if (this.optimizeListSize == this.currentIndex) {
                    this.optimizeEnd()
                }
            }
        this.compositeDisposable.add(disposable)
    }

    private fun optimizeEnd() {
        //保存优化电池的时间
        PreferenceUtil.saveBatteryCheckTime()
        context?.let {
            //存储电池优化的随机数
            HomeDeviceInfoStore.instance.saveRandomOptimizeElectricNum(it)
        }
        if (activity != null) {
            // This runs only while the fragment is attached. The host activity is finished so that
            // Back does not return to the finished countdown.
            NewCleanSecurityFinishPlusActivity.start(activity!!, 109, true)
            activity?.finish()
        }
    }


}

/*
 * Runs a timed camera scan screen: view setup shows the Wi-Fi name, a zero camera count and a
 * Lottie animation, then an Rx interval drives the progress from 1 to 100. Back presses from the
 * title or the activity stop the interval and pause the animation before a confirm dialog opens.
 * The dialog's callbacks either finish the activity or restart the interval from mCurrentProgress.
 * When the interval completes, the scan time is saved, the result screen opens and the activity
 * finishes.
 */
package com.quatatec.cleanking.ui.toolbox

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.base.SimpleFragment
import com.quatatec.cleanking.ui.newclean.interfice.ClickListener
import com.quatatec.cleanking.ui.newclean.util.AlertDialogUtil
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.cleanking.utils.wifi.WiFiUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CameraScanFragment : SimpleFragment() {

    private val wifiUtil = WiFiUtils()
    /**
     * This is set in onSubscribe, so startProgress must run before backClick or onDestroyView read
     * it.
     */
    private lateinit var mDisposable : Disposable
    val mHandle = Handler()
    /**
     * This is the last emitted percentage; startProgress resumes from it, so a restarted scan
     * continues from the shown value rather than from 1.
     */
    var mCurrentProgress : Long = 1

    override fun getLayoutId() = R.layout.fragment_camera_scan

    override fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.back_title).setOnClickListener { backClick() }
        requireView().findViewById<TextView>(R.id.wifi_name).text = "当前连接wifi: ${wifiUtil.getConnectWifiName(mActivity)}"
        // The spans below cover indices 3 to 4, which is the single digit 0, so only the number is
        // enlarged and bolded.
        val stringBuilder = SpannableString("发现 0 个摄像头")
        // 第一个是要变化，第二个是开始位置，第三个参数是结束的位置
        stringBuilder.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_18sp)), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置字体大小
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.camera_num).text = stringBuilder
        requireView().findViewById<LottieAnimationView>(R.id.camera_animation).setImageAssetsFolder("images_camera_scan")
        requireView().findViewById<LottieAnimationView>(R.id.camera_animation).setAnimation("data_camera_scan.json")
        // Lottie counts repeats after the first play, so the animation runs three times in total.
        requireView().findViewById<LottieAnimationView>(R.id.camera_animation).repeatCount = 2
        startProgress()
    }

    private fun backClick(){
        // Disposing first freezes progress at mCurrentProgress while the dialog is open.
        mDisposable.dispose()
        requireView().findViewById<LottieAnimationView>(R.id.camera_animation).pauseAnimation()
        AlertDialogUtil.alertBanLiveDialog(mActivity, "确认要退出吗？", "检测尚未结束，确认要退出吗？",
            "取消","确认", object :ClickListener{
                override fun cancelBtn() {
                    mActivity?.finish()
                }

                override fun clickOKBtn() {
                    startProgress()
                }
            }, Color.parseColor("#06C581"), Color.parseColor("#727375"))
    }


    fun onActivityBackPressed(){
        backClick()
    }

    override fun onDestroyView() {
        // The animation is cancelled and the interval disposed so that no further ticks reach the
        // destroyed view.
        if (requireView().findViewById<LottieAnimationView>(R.id.camera_animation) != null && requireView().findViewById<LottieAnimationView>(R.id.camera_animation).isAnimating){
            requireView().findViewById<LottieAnimationView>(R.id.camera_animation).cancelAnimation()
        }
        if (!mDisposable.isDisposed){
            mDisposable.dispose()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun startProgress() {
        requireView().findViewById<LottieAnimationView>(R.id.camera_animation).playAnimation()
        // This emits count values from mCurrentProgress every 50 ms with no initial delay. From 1,
        // that is 1 through 100 over about five seconds. After a pause at 40, it is 61 values, 40
        // through 100, so the last shown value appears again.
        Observable.intervalRange(mCurrentProgress, 101 - mCurrentProgress, 0,
            50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable?) {
                    mDisposable = d!!
                }

                override fun onComplete() {
                    // After 200 ms, and only if the activity still exists and is not finishing,
                    // the scan time is saved, the result screen is started and this activity
                    // closes.
                    mHandle.postDelayed({
                        if (mActivity != null && !mActivity.isFinishing) {
                            PreferenceUtil.saveCameraScanDetectionTime()
                            NewCleanSecurityFinishPlusActivity.start(mActivity, 108, true)
                            mActivity?.finish()
                        }
                    }, 200)
                }
                override fun onNext(aLong: Long?) {
                    val current = aLong!!
                    mCurrentProgress = current
                    // Two spaces follow the label, and the spans from index 5 to the end cover the
                    // second space, the number and the percent sign; for 45% that is indices 5 to
                    // 9.
                    val stringBuilder = SpannableString("正在扫描  $current%")
                    // 第一个是要变化，第二个是开始位置，第三个参数是结束的位置
                    stringBuilder.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dimen_18sp)), 5, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置字体大小
                    stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 5, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    requireView().findViewById<AppCompatTextView>(R.id.camera_progress_text).text = stringBuilder

                    requireView().findViewById<ProgressBar>(R.id.camera_progress).progress = current.toInt()
                }
            })
    }
}

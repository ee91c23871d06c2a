/*
 * Runs a timed progress screen and then opens the security finish screen. initView starts an
 * asset-driven animation and a three-color background fade, and counts progress from 1 to 100 on
 * the main thread. At 66 the background becomes a drawable. On completion, after a 200 ms delay,
 * the finish screen is launched and the host activity closes. The interval subscription is kept in
 * mCompositeDisposable, and onDestroyView clears it and stops the animation.
 */
package com.quatatec.cleanking.ui.toolbox

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Handler

import com.quatatec.cleanking.R
import com.quatatec.cleanking.base.SimpleFragment
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_virus_library_update.*

class VirusLibraryUpdateFragment : SimpleFragment() {

    // Holds the progress interval's Disposable so onDestroyView can stop updates after the views
    // are gone.
    val mCompositeDisposable = CompositeDisposable()
    val mHandle: Handler = Handler()
    // These are ARGB values written as Long because they exceed Int.MAX_VALUE; toInt() keeps the
    // low 32 bits, which is the color int.
    private val firstLevel = 0xFFFF6D58L
    private val secondLevel = 0xFFFFAD00L
    private val thirdLevel = 0xFF27D698L

    override fun getLayoutId(): Int {
        return R.layout.fragment_virus_library_update
    }

    override fun initView() {
        virus_library_update_animation.imageAssetsFolder = "images_virus_update"
        virus_library_update_animation.setAnimation("data_virus_update.json")
        virus_library_update_animation.playAnimation()

        // Calls setBackgroundColor on virus_bg through the "backgroundColor" property name, moving
        // through the three colors in order.
        val animator = ObjectAnimator.ofInt(
            virus_bg, "backgroundColor",
            firstLevel.toInt(),
            secondLevel.toInt(),
            thirdLevel.toInt()
        )
        // Without ArgbEvaluator the colors would be interpolated as plain integers, giving wrong
        // in-between colors.
        animator.setEvaluator(ArgbEvaluator())
        animator.duration = 3000
        animator.start()

        // Emits 1..100, the first at once and then every 50 ms, so 100 arrives at 99 × 50 = 4950
        // ms.
        Observable.intervalRange(1, 100, 0, 50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onNext(progress: Long) {
                    virus_library_update_label.text = "$progress%"
                    virus_library_update_progress.progress = progress.toInt()
                    // Progress 66 arrives at 65 × 50 = 3250 ms, after the 3000 ms color animation
                    // has ended, so this drawable replaces the final animated color.
                    if (progress == 66L) {
                        virus_bg.setBackgroundResource(R.drawable.security_center_common_bg)
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    mHandle.postDelayed(object : Runnable {
                        override fun run() {
                            // The runnable runs 200 ms later, when the activity may already be
                            // finishing.
                            if (mActivity != null && !mActivity.isFinishing) {
                                NewCleanSecurityFinishPlusActivity.start(mActivity, 106, true)
                                mActivity?.finish()
                            }
                        }
                    }, 200)
                }
            })
    }

    override fun onDestroyView() {
        // The synthetic view lookup can return null once the view is torn down.
        if (virus_library_update_animation != null && virus_library_update_animation.isAnimating) {
            virus_library_update_animation.cancelAnimation()
        }
        super.onDestroyView()
        // clear() disposes the interval but keeps the composite usable for a later subscription.
        mCompositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}

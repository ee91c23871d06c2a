/*
 * Runs the checking screen. A Lottie animation plays from assets while five title icons spin one
 * after another. Each icon's spin ends in playNextRoundAnim, which swaps that icon to the OK image
 * and starts the next spin. After the fifth, it saves the check time, opens the finish screen and
 * closes the host activity. The index and rotation fields carry the sequence state between
 * animator callbacks. The lifecycle methods pause, resume or cancel whichever animator rotation
 * currently holds.
 */
package com.quatatec.cleanking.ui.softwarecheck.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.mvvm.BaseActivity

import java.util.ArrayList

class SoftCheckingFragment : BaseFragment() {

    /**
     * Position of the icon now spinning, from 0 to 5. It reaches titleList.size (5) only once
     * every icon is done.
     */
    private var index = 0
    /**
     * Filled in initData in on-screen order, which sets the order of the spins.
     */
    private var titleList: ArrayList<ImageView> = arrayListOf()
    /**
     * Always replaced with the latest spin's animator, so pause, resume and cancel act on the one
     * now running.
     */
    private var rotation: ObjectAnimator? = null

    override fun setLayout(): Int {
        return R.layout.fragment_soft_checking
    }

    // Marks the current item as done, then rotates the next one or finishes after the last
    private fun playNextRoundAnim() {
        // Example: with index 4, icon 5 gets the OK image and index becomes 5. No new spin starts
        // and softCheckEnd runs. Any later call does nothing.
        if (index < titleList.size) {
            titleList[index].setImageResource(R.drawable.icon_virus_ok)
            index++
            if (index < titleList.size)
                rotation = playRoundAnim(titleList[index])
            if (index == titleList.size) {
                softCheckEnd()
            }
        }
    }

    private fun playRoundAnim(iconOuter: ImageView): ObjectAnimator {
        val complete = ObjectAnimator.ofFloat(iconOuter, "rotation", 0f, 360f)
        complete.cancel()
        complete.duration = 500
        // Two repeats make three full turns, so 1500 ms per icon and about 7500 ms for all five.
        complete.repeatCount = 2
        complete.interpolator = LinearInterpolator()
        complete.addListener(object : Animator.AnimatorListener {
            // Android still calls onAnimationEnd after onAnimationCancel. This flag stops a cancel
            // in onDestroy from moving the sequence forward and launching the finish screen.
            private var cancelled = false

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!cancelled) playNextRoundAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        complete.start()
        return complete
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()
        setOnBackClickListener()
        softCheckStart()

    }

    override fun initData() {
        // These lookups go through requireView, so this needs the fragment's view to exist
        // already.
        titleList.add(requireView().findViewById(R.id.iv_title1))
        titleList.add(requireView().findViewById(R.id.iv_title2))
        titleList.add(requireView().findViewById(R.id.iv_title3))
        titleList.add(requireView().findViewById(R.id.iv_title4))
        titleList.add(requireView().findViewById(R.id.iv_title5))
        // index is 0 here, so the first icon starts spinning.
        rotation = playRoundAnim(titleList[index])
    }

    override fun onBackPressed() = super.onBackPressed()

    private fun softCheckStart() {
        // The JSON and the image folder are both read from assets. The folder is set before
        // playAnimation so the images resolve.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).setAnimation("data_soft_checking.json")
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).imageAssetsFolder = "images_soft_checking"
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).playAnimation()
    }


    private fun softCheckEnd() {
        PreferenceUtil.saveSoftCheckTime()
        // This null check matters because the spin callbacks can fire after the fragment has lost
        // its activity.
        if (activity != null) {
            NewCleanSecurityFinishPlusActivity.start(activity!!, 104, true)
            // Finishing the host activity means back from the finish screen does not return here.
            activity?.finish()
        }
    }

    private fun setOnBackClickListener(){
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setToolBarMargin() {
        val layoutParams = requireView().findViewById<View>(R.id.include_toolbar_start_content).layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = BaseActivity.statusBarHeight
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // view may already be null this late in the lifecycle. Cancelling rotation sets its
        // cancelled flag, which stops the icon sequence.
        view?.findViewById<LottieAnimationView>(R.id.lottie_soft_checking)?.cancelAnimation()
        rotation?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The Lottie animation and the current spin pause together and resume together in
        // onResume.
        view?.findViewById<LottieAnimationView>(R.id.lottie_soft_checking)?.pauseAnimation()
        rotation?.pause()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<LottieAnimationView>(R.id.lottie_soft_checking)?.resumeAnimation()
        rotation?.resume()
    }

}

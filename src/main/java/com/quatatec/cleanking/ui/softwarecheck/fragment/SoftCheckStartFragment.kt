/*
 * Shows the start screen of the software check and hands off to the checking screen. On view setup
 * it pushes the toolbar below the status bar, bolds the tip and button text, and starts an
 * endlessly pulsing alpha animation. The start button saves a preference flag and adds the
 * checking fragment into the frame layout at most once. The pulse animator is paused and resumed
 * with the fragment's lifecycle and cancelled on destroy.
 */
package com.quatatec.cleanking.ui.softwarecheck.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.utils.update.PreferenceUtil
import com.quatatec.mvvm.BaseActivity

class SoftCheckStartFragment : BaseFragment() {
    /**
     * Created once with this fragment and reused, so its isAdded state stays meaningful across
     * repeated taps.
     */
    private val mFragmentSoftChecking = SoftCheckingFragment()
    private val fragmentTag = "softChecking"
    private var animator: ObjectAnimator? = null

    override fun setLayout(): Int {
        return R.layout.fragment_soft_chek_start
    }

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()
        setTextThickness()
        startPropertyAnim()
        setStartClickListener()
        setOnBackClickListener()
    }

    private fun setOnBackClickListener(){
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setStartClickListener() {
        requireView().findViewById<Button>(R.id.start_check).setOnClickListener {
            PreferenceUtil.saveSoftCheckGuidShowTag()
            // Both the instance check and the tag lookup must pass, so a second tap cannot add a
            // second checking fragment.
            if (!mFragmentSoftChecking.isAdded && fragmentManager?.findFragmentByTag(fragmentTag) == null)
                // commitNowAllowingStateLoss lets the add go through even after state has been saved.
                fragmentManager?.beginTransaction()?.add(R.id.frame_layout, mFragmentSoftChecking, fragmentTag)?.commitNowAllowingStateLoss()
        }
    }

    private fun setTextThickness() {
        val paint = requireView().findViewById<TextView>(R.id.tv_soft_check_tips).paint
        paint.isFakeBoldText = true


        val paint1: TextPaint = requireView().findViewById<Button>(R.id.start_check).paint
        paint1.isFakeBoldText = true
    }

    override fun onBackPressed() = super.onBackPressed()


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setToolBarMargin() {
        // The cast requires the toolbar include's parent to be a LinearLayout, or this throws
        // ClassCastException.
        val layoutParams = requireView().findViewById<View>(R.id.include_toolbar_start_content).layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = BaseActivity.statusBarHeight
    }

    private fun startPropertyAnim() {
        // The alpha goes from 1 to 0.1 over 500 ms. REVERSE with INFINITE makes it fade back in,
        // so one full pulse takes 1000 ms and never ends on its own.
        animator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.iv_board_line), "alpha", 1f, 0.1f)
        animator?.duration = 500
        animator?.repeatMode = ObjectAnimator.REVERSE
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.start()
    }

    override fun onDestroy() {
        // Cancelling is needed because the infinite animator would otherwise keep driving the
        // view.
        animator?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps the pulse from running while the screen is
        // not in front.
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        animator?.resume()
    }

}

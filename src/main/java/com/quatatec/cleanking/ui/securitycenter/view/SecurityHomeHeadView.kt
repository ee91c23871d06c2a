/*
 * Header view for the security home screen that shows one of two looping Lottie animations, chosen
 * by a clean or not-clean state. The constructor inflates the layout into this view and arranges
 * it as a horizontally centred vertical column. setCleanedState and setUnCleanState each load
 * their own asset folder and JSON, restart looping playback, and set the description text,
 * background gradient and headline colour. onPause and onResume pass the host's lifecycle on to
 * the running animation.
 */
package com.quatatec.cleanking.ui.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quatatec.cleanking.R
import kotlinx.android.synthetic.main.view_security_head_layout.view.*

/**
 * 安全中心 首页 头部
 */
class SecurityHomeHeadView : LinearLayout {

    // Each folder and JSON pair belongs together, because the images named inside a JSON file are
    // looked up in its paired folder.
    private var anima_un_clean_image_file = "images_security_home_not_all_clean"
    private var anima_un_clean_json = "data_security_home_not_all_clean.json"

    private var anima_cleaned_image_file = "images_security_home_all_cleaned"
    private var anima_cleaned_json = "data_security_home_all_cleaned.json"

    private val mView : View
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attaching to this view makes the layout's children its direct children, so the synthetic
        // ids lottie, tv_des and tv_allKillVirus resolve through it.
        mView = LayoutInflater.from(context).inflate(R.layout.view_security_head_layout,this,true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun onPause(){
        lottie.pauseAnimation()
    }

    fun onResume(){
        // Continues from the position where onPause stopped instead of restarting the animation.
        lottie.resumeAnimation()
    }

    fun setCleanedState(){
        // The folder is set before setAnimation so the images that the JSON refers to load from
        // the matching folder.
        lottie.setImageAssetsFolder(anima_cleaned_image_file)
        lottie.setAnimation(anima_cleaned_json)
        lottie.loop(true)
        lottie.playAnimation()

        tv_des.text = "全盘保护已开启"
        background = resources.getDrawable(R.drawable.bg_gradient_clean_finish)
        tv_allKillVirus.setTextColor(resources.getColor(R.color.color_FF28D1A7))
    }

    fun setUnCleanState(){
        lottie.setImageAssetsFolder(anima_un_clean_image_file)
        lottie.setAnimation(anima_un_clean_json)
        lottie.loop(true)
        lottie.playAnimation()

        tv_des.text = "安全等级偏低"
        background = resources.getDrawable(R.drawable.bg_gradient_security_home_head_un_clean)
        tv_allKillVirus.setTextColor(resources.getColor(R.color.color_FFFF4115))
    }

}

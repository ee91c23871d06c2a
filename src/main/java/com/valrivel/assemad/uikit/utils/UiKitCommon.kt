/*
 * Top-level helpers that overlay ad extras onto the child with id uikit_iv_ad_big_image inside a
 * given ad view, chosen by the model's styleId. addDownLoadInfoView places the app name, author
 * and version for styles XXL-4 and XXL-13, then calls addAdLogoView for XP-1, which pins a logo in
 * the corner. Views are inflated without a parent, so each gets its layout params in code. If the
 * target child is missing, nothing is added.
 */
package com.valrivel.assemad.uikit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrivel.assemad.uikit.R
import com.valrivel.assemadbase.model.AdInfoModel
import com.valrivel.assemadbase.utils.DeviceUtils
import com.valrivel.assemadbase.widget.LeagueLogoLayout
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger

fun addAdLogoView(
    context: Context,
    viewGroup: ViewGroup,
    adInfoModel: AdInfoModel
) {
    // The cast throws ClassCastException if the layout's root is not a LeagueLogoLayout, even for
    // styles that then add nothing.
    val adLogoView = LayoutInflater.from(context)
        .inflate(R.layout.midas_native_ad_logo, null) as LeagueLogoLayout
    when (adInfoModel.styleId) {
        "XP-1" -> {
            adLogoView.setLeagueLogo(adInfoModel.leagueLogo)
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val uikitIvAdBigImage =
                viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            // Pins the logo to the parent's bottom-left corner, with 4 dp left and 3 dp bottom
            // margins converted to pixels.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftMargin = DeviceUtils.dp2px(4f)
            layoutParams.bottomMargin = DeviceUtils.dp2px(3f)
            uikitIvAdBigImage?.addView(
                adLogoView,
                layoutParams
            )
        }

        else -> {
        }
    }
}

@SuppressLint("SetTextI18n")
fun addDownLoadInfoView(
    context: Context,
    viewGroup: ViewGroup,
    adInfoModel: AdInfoModel
) {
    // Both null and empty names return here, so an XP-1 ad without a download app name also gets
    // no logo.
    if (TextUtils.isEmpty(adInfoModel.downAppname)) {
        TraceAdLogger.log("adInfoModel downAppName == null")
        return
    }
    val downLoadInfo = LayoutInflater.from(context)
        .inflate(R.layout.midas_native_down_info, null)
    when (adInfoModel.styleId) {
        "XXL-4", "XXL-13" -> {
            val appName = downLoadInfo.findViewById<TextView>(R.id.tv_down_appname)
            appName.text = adInfoModel.downAppname
            val appAuthor = downLoadInfo.findViewById<TextView>(R.id.tv_down_app_author)
            appAuthor.text = adInfoModel.downAuthorname
            val appVersion = downLoadInfo.findViewById<TextView>(R.id.tv_down_appversion)
            appVersion.text = "V" + adInfoModel.downversionName
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val uikitIvAdBigImage =
                viewGroup.findViewById<ViewGroup>(R.id.uikit_iv_ad_big_image)
            // Anchored to bottom, left and right with MATCH_PARENT width, so the info strip spans
            // the image's full width.
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            uikitIvAdBigImage?.addView(
                downLoadInfo,
                layoutParams
            )
        }

        else -> {
        }
    }
    // XP-1 fell through to the empty else above, so it gets only the logo, never the download
    // info.
    if (adInfoModel.styleId == "XP-1") {
        addAdLogoView(
            context,
            viewGroup,
            adInfoModel
        )
    }
}

/*
 * Status bar helpers that change the activity window's flags and the decor view's system UI
 * visibility bits, keeping any bits they do not touch.
 */
package com.quatatec.mvvm.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具：高度、沉浸式、状态栏文字深浅色。
 */
object StatusBarUtil {

    /** 状态栏高度(px)，系统没有该资源时为 0 */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the framework has no such dimen, hence the check.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** 沉浸式：内容画到状态栏下面，状态栏透明 */
    @JvmStatic
    fun immersive(activity: Activity) {
        val window = activity.window
        // statusBarColor only takes effect once TRANSLUCENT_STATUS is cleared and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // OR-ing keeps the existing bits; LAYOUT_FULLSCREEN lays content under the status bar and
        // LAYOUT_STABLE keeps the insets steady when bars show or hide.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * 状态栏文字/图标颜色：dark = true 为深色(用于浅色背景)，false 为浅色。
     * Below API 23 the system has no light status bar, so nothing changes there.
     */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-bar bit: for example, flags 0x2400 become 0x0400.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

package com.quatatec.mvvm.util

import android.content.Context

/**
 * 屏幕尺寸
 */
object ScreenUtil {

    /** 屏幕高度(px)，即当前显示区域的高度 */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

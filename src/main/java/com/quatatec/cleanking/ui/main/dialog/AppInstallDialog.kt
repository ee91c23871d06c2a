/*
 * Builds a dialog from a fixed layout, sizes its window from the screen width and makes the close
 * image dismiss it. Both constructors set mContext before initView, which reads it.
 */
package com.quatatec.cleanking.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.quatatec.cleanking.ui.main.widget.ScreenUtils
import com.quatatec.cleanking.utils.DimenUtils

class AppInstallDialog : Dialog {

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    lateinit var mContext: Context

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initView()
    }

    private fun initView() {
        setContentView(com.quatatec.cleanking.R.layout.dialog_app_install)
        val screenWidth = ScreenUtils.getScreenWidth(mContext)
        // Height scales the full screen width by 226/265 with integer division, e.g. 1080 * 226 /
        // 265 = 921.
        val height = screenWidth * 226 / 265
        val wl = window?.attributes
        // The window is 110dp narrower than the screen, while its height still comes from the full
        // screen width.
        wl?.width = screenWidth - DimenUtils.dp2px(mContext, 110f)
        wl?.height = height
        window?.attributes = wl
        val tvClose = findViewById<ImageView>(com.quatatec.cleanking.R.id.tvClose)
        tvClose.setOnClickListener { dismiss() }
        val tvSuggestCclean = findViewById<TextView>(com.quatatec.cleanking.R.id.tvSuggestCclean)
        tvSuggestCclean.setOnClickListener {
        }

    }
}

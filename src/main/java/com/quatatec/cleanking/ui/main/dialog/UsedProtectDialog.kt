/*
 * Shows a dialog whose open button forwards taps to a caller-supplied listener, and which closes
 * when touched outside.
 */
package com.quatatec.cleanking.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView

class UsedProtectDialog : Dialog {

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Read on each tap, so it may be set after construction; while it is null, taps on the open
     * button do nothing.
     */
    var listener: OnClickOpenListener? = null
    fun setOnClickOpenListener(listener: OnClickOpenListener) {
        this.listener = listener
    }


    lateinit var mContext: Context

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
        mContext = context
    }

    private fun initView() {
        setContentView(com.quatatec.cleanking.R.layout.dialog_used_protect)
        setCanceledOnTouchOutside(true)
        val tvOpen = findViewById<TextView>(com.quatatec.cleanking.R.id.tv_open)
        tvOpen.setOnClickListener {
            listener?.clickOpen()
        }

    }

    interface OnClickOpenListener {
        fun clickOpen()
    }

}

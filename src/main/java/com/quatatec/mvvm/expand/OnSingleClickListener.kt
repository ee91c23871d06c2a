/*
 * Click listener that ignores clicks arriving within 500 ms of the last accepted one, then
 * forwards accepted clicks to onSingleClick.
 */
package com.quatatec.mvvm.expand

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    abstract fun onSingleClick(v: View?)

    override fun onClick(view: View) {
        // Example: last accepted at 1000 ms, a click at 1400 is dropped and one at 1501 passes.
        if (System.currentTimeMillis() - lastClickTime > intervalClickTime) {
            lastClickTime = System.currentTimeMillis()
            onSingleClick(view)
        }
    }

    companion object {
        private const val intervalClickTime = 500L // 两次点击按钮之间的间隔，目前为500ms
        /**
         * Lives in the companion, so every subclass instance shares it: a click on one view also
         * blocks clicks on other views for 500 ms.
         */
        private var lastClickTime = 0L // 上次点击的时间
    }
}

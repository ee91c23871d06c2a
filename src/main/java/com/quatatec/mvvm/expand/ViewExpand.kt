package com.quatatec.mvvm.expand

import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Thrown by bindData when the layout has no variable with this id; names the layout and the
 * binding class so the wrong BR id is easy to find.
 */
fun variableIdNotFindException(binding: ViewDataBinding, layoutId: Int, variableId: Int): Nothing {
    val layoutName = try {
        binding.root.resources.getResourceEntryName(layoutId)
    } catch (e: Resources.NotFoundException) {
        layoutId.toString()
    }
    throw IllegalArgumentException(
        "layout $layoutName (${binding.javaClass.name}) has no variable with BR id $variableId"
    )
}

/** 防重复点击：两次点击间隔不足 500ms 的忽略(见 [OnSingleClickListener]) */
fun View.onClickSingle(onClick: (View) -> Unit) {
    val view = this
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            onClick(v ?: view)
        }
    })
}

/** sp 转 px，按系统字体缩放 */
fun Float.sp2px(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/** true 为 View.VISIBLE，false 为 View.GONE */
fun Boolean.viewVisible(): Int = if (this) View.VISIBLE else View.GONE

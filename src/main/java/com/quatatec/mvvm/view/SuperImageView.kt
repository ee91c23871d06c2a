package com.quatatec.mvvm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that keeps AppCompat's tint support (setSupportImageTintList) on every API level;
 * PageTitleView uses it for its back icon.
 */
open class SuperImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)

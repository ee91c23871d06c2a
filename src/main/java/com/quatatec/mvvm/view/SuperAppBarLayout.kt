/*
 * AppBarLayout that tracks whether it is fully collapsed and can be locked at a fixed smaller
 * height. It listens to its own offset changes and stores the scroll range and measured height on
 * the first callback. lockCollapsing animates it closed, stops listening and after 400 ms shrinks
 * its height to maxHeightAfterCollapsing; unlockCollapsing restores the stored height, listens
 * again and expands it. lockCollapsing does nothing until an offset callback has supplied those
 * measurements.
 */
package com.quatatec.mvvm.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.quatatec.mvvm.R

class SuperAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, styleId: Int = -1
) : AppBarLayout(context, attrs, styleId), AppBarLayout.OnOffsetChangedListener {
    /** 折叠后的最大高度 */
    private var maxHeightAfterCollapsing: Int = -1

    /** 是否正在折叠 */
    var isCollapsing: Boolean = false

    /** 是否加锁控制折叠 */
    var isLockCollapsing: Boolean = false

    /** Scroll最大可滑动距离 */
    private var maxOffsetOfScroll: Int = -1

    /** appbarlayout最大高度 */
    private var appBarLayoutMaxHeight: Int = -1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SuperAppBarLayout).run {
            maxHeightAfterCollapsing = getDimensionPixelOffset(
                R.styleable.SuperAppBarLayout_maxHeightAfterCollapsing, maxHeightAfterCollapsing
            )
            recycle()
        }
        addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (maxOffsetOfScroll == -1) {
            maxOffsetOfScroll = appBarLayout.totalScrollRange
            appBarLayoutMaxHeight = appBarLayout.measuredHeight
        }
        // Example: a total scroll range of 300 makes isCollapsing true only at offset -300.
        isCollapsing = verticalOffset == -maxOffsetOfScroll
    }

    /** 加锁控制折叠 */
    fun lockCollapsing() {
        if (maxOffsetOfScroll == -1) return
        removeOnOffsetChangedListener(this)
        setExpanded(false, true)
        postDelayed({
            layoutParams = layoutParams.apply {
                height = maxHeightAfterCollapsing
            }
            // Set only after the delayed resize, so isLockCollapsing stays false during those 400
            // ms.
            isLockCollapsing = true
        }, 400)

    }

    /** 解锁控制折叠 */
    fun unlockCollapsing() {
        if (maxOffsetOfScroll == -1 && !isLockCollapsing) return
        if (isLockCollapsing) {
            setExpanded(false, false)
        }
        layoutParams = layoutParams.apply {
            height = appBarLayoutMaxHeight
        }
        post {
            addOnOffsetChangedListener(this@SuperAppBarLayout)
            setExpanded(true, true)
            isLockCollapsing = false
        }
    }

}

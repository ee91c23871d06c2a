/*
 * Title bar that inflates a back button, title text and bottom line into this ConstraintLayout and
 * exposes their look as properties. The init block inflates the children first, then reads the XML
 * attributes and assigns each property, whose setter pushes the value into the matching child
 * view. When created in a BaseActivity with immersive mode on, the top padding grows by the status
 * bar height. The back button finishes that activity unless onGoBackListener returns false.
 */
package com.quatatec.mvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatatec.mvvm.BaseActivity
import com.quatatec.mvvm.R
import com.quatatec.mvvm.expand.onClickSingle
import com.quatatec.mvvm.expand.sp2px
import com.quatatec.mvvm.expand.viewVisible

/**
 * 页面标题
 */
class PageTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleRes: Int = -1
) : ConstraintLayout(context, attrs, defStyleRes) {

    /**
     * This is null unless the view is created with a BaseActivity context.
     */
    private var baseActivity: BaseActivity<*>? = context as? BaseActivity<*>

    /** 是否显示底部的线 */
    var isShowLineBottom: Boolean = false
        set(value) {
            field = value
            // Before inflation lineBottom is null, so the value is only stored.
            lineBottom?.visibility = isShowLineBottom.viewVisible()
        }

    private fun adapterImmersive() {
        //处理沉浸式
        val statusBarHeight = baseActivity?.let {
            // Example: immersive on, status bar 60 px and top padding 10 px gives 70 px; the
            // height is added to the current padding, so this must run only once.
            if (it.isOpenImmersive) BaseActivity.statusBarHeight else 0
        } ?: 0
        setPadding(
            paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom
        )


    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.page_title_view, this, true)
        ivGoBack = findViewById(R.id.ivGoBack)
        tvTitle = findViewById(R.id.tvTitle)
        lineBottom = findViewById(R.id.lineBottom)
        // The !! relies on page_title_view containing ivGoBack.
        ivGoBack!!.onClickSingle {
            // A missing listener counts as not false, so the page closes by default; nothing
            // happens when the context was not a BaseActivity.
            if (onGoBackListener?.onGoBack() != false) baseActivity?.finish()
        }
        adapterImmersive()
    }

    /**
     * Declared above the init block because Kotlin runs initializers in declaration order; placed
     * below it, these null initializers would wipe the views initView just found.
     */
    private var ivGoBack: SuperImageView? = null
    private var tvTitle: TextView? = null
    private var lineBottom: View? = null
    private val colorWhite: Int = context.resources.getColor(R.color.white)

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private val colorStateListWhite: ColorStateList =
        context.resources.getColorStateList(R.color.white)

    /**
     * 返回监听
     *
     */
    var onGoBackListener: OnGoBackListener? = null

    /**
     * 返回图标资源
     *
     */
    var goBackIcon: Int = R.mipmap.icon_left_arrow_white
        set(value) {
            field = value
            ivGoBack?.setImageResource(value)
        }

    /**
     * 返回图标tint
     *
     */
    var goBackIconTint: ColorStateList = colorStateListWhite
        @SuppressLint("RestrictedApi")
        set(value) {
            field = value
            ivGoBack?.setSupportImageTintList(value)
        }

    /**
     * 标题文字
     *
     */
    var titleText: CharSequence = ""
        set(value) {
            field = value
            tvTitle?.text = value
        }

    /**
     * 标题文字颜色
     *
     */
    var titleTextColor: Int = colorWhite
        set(value) {
            field = value
            tvTitle?.setTextColor(value)
        }

    /**
     * 标题文字大小
     *
     */
    var titleTextSize: Int = 16f.sp2px()
        set(value) {
            field = value
            tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
        }

    /**
     * 标题显示位置
     *
     */
    var titleGravity: TitleGravity = TitleGravity.Start
        set(value) {
            field = value
            tvTitle?.gravity = when (value) {
                // Start only centers vertically, leaving the text at the view's start edge.
                TitleGravity.Start -> Gravity.CENTER_VERTICAL
                TitleGravity.Center -> Gravity.CENTER
            }
        }

    /**
     * 底部线条颜色
     *
     */
    var lineBottomColor: Int = colorWhite
        set(value) {
            field = value
            lineBottom?.setBackgroundColor(value)
        }

    init {
        initView()

        // Each assignment runs through its setter, applying the XML value to the already inflated
        // children; absent attributes keep the defaults given here.
        context.obtainStyledAttributes(attrs, R.styleable.PageTitleView).apply {
            goBackIcon =
                getResourceId(R.styleable.PageTitleView_goBackIcon, R.mipmap.icon_left_arrow_white)
            // Falls back to the current white tint when the attribute is not set.
            goBackIconTint =
                getColorStateList(R.styleable.PageTitleView_goBackIconTint) ?: goBackIconTint
            titleText = getString(R.styleable.PageTitleView_title) ?: ""
            val titleGravityType = getInteger(
                R.styleable.PageTitleView_titleGravity, TitleGravity.Start.type
            )
            // An unknown integer falls back to Start.
            titleGravity = TitleGravity.values().find { it.type == titleGravityType }
                ?: TitleGravity.Start
            titleTextColor = getColor(R.styleable.PageTitleView_titleTextColor, colorWhite)
            // The fallback size is R.dimen.title_text_size, not the 16sp property initializer.
            titleTextSize =
                getDimensionPixelSize(
                    R.styleable.PageTitleView_titleTextSize, context.resources.getDimensionPixelSize(
                        R.dimen.title_text_size
                    )
                )
            isShowLineBottom = getBoolean(R.styleable.PageTitleView_isShowLineBottom, isShowLineBottom)
            lineBottomColor = getColor(R.styleable.PageTitleView_lineBottomColor, colorWhite)
        }.recycle()
    }

    enum class TitleGravity(val type: Int) {
        Start(1), Center(2),
    }

    interface OnGoBackListener {
        /**
         * 返回
         *
         * @return 返回值false=禁用返回
         */
        fun onGoBack(): Boolean
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only for XML inflation, so a view built in code gets no
        // colorPrimary default; an XML background is kept.
        if (background == null) {
            setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }

    override fun onDetachedFromWindow() {
        // Releases the activity reference; after reattaching, the back button no longer finishes
        // anything and immersive padding is not recalculated.
        baseActivity = null
        super.onDetachedFromWindow()
    }
}

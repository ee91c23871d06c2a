/*
 * Tappable bar that shows one function item's icon and name and passes the item's code to a
 * listener. initViewData stores the model and fills the views.
 */
package com.quatatec.cleanking.ui.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.quatatec.cleanking.R
import kotlinx.android.synthetic.main.view_security_home_recommend_bar_layout.view.*

/**
 * 安全中心 首页 推荐栏
 */
class SecurityHomeRecommendBarView : RelativeLayout {

    var mView : View

    var listener : OnClickListener? = null

    var model: SecurityHomeFunctionGridView.FunctionItemModel? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_security_home_recommend_bar_layout,this,true)
        // The model is read at tap time, so a tap before initViewData passes a null code, and
        // nothing happens if no listener is set.
        setOnClickListener {
            listener?.onClick(model?.code)
        }
    }

    fun initViewData(model: SecurityHomeFunctionGridView.FunctionItemModel){
        this.model = model
        image_icon.setImageResource(model.icon)
        tv_title.text = model.name
    }

    interface OnClickListener{
        fun onClick(code: String?)
    }

}

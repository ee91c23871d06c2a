/*
 * Shows a fixed grid of six security functions, each built once as an ItemView from a
 * FunctionItemModel, and reports taps by function code. The item array fixes grid order: the
 * adapter serves its prebuilt views by position, and the click handler uses the same position to
 * look up the code passed to onItemClickListener. Callers switch the warning labels with
 * goneAutoKillWarning, goneSoftMarkWarning and refreshState.
 */
package com.quatatec.cleanking.ui.securitycenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quatatec.cleanking.R
import com.quatatec.cleanking.utils.update.PreferenceUtil

class SecurityHomeFunctionGridView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * These code strings are what onItemClickListener receives, so callers compare against them to
     * tell which function was tapped.
     */
    companion object {
        const val ITEM_ACCOUNT = "item_account"
        const val ITEM_WIFI = "item_wifi"
        const val ITEM_PAY = "item_pay"
        const val ITEM_SOFT = "item_soft"
        const val ITEM_AUTO_KILL = "item_auto_kill"
        const val ITEM_VIRUS_UPDATE = "item_virus_update"

        //推荐项
        const val ITEM_RCM_ACCOUNT = "item_rcm_account"
        const val ITEM_RCM_WIFI = "item_rcm_wifi"
        const val ITEM_RCM_PAY = "item_rcm_pay"
    }

    /**
     * Attaching the layout to this view here, before the init block runs, is what lets init find
     * R.id.gridView.
     */
    private var mView: View = LayoutInflater.from(context).inflate(R.layout.view_security_function_gridview_layout, this, true)
    private val accountView = ItemView(context, FunctionItemModel("账号检测", R.drawable.icon_account_detection, "", ITEM_ACCOUNT))
    private val payView = ItemView(context, FunctionItemModel("支付环境", R.drawable.icon_pay_detection, "", ITEM_PAY))
    private val autoKillView = ItemView(context, FunctionItemModel("自动杀毒", R.drawable.icon_auto_kill_virus, "定时杀毒", ITEM_AUTO_KILL))
    private val softView = ItemView(context, FunctionItemModel("软件检测", R.drawable.icon_soft_detection, "发现恶意插件", ITEM_SOFT))
    private val wifiView = ItemView(context, FunctionItemModel("WI-FI安全", R.drawable.icon_wifi_detection, "", ITEM_WIFI))
    private val virusUpdateView = ItemView(context, FunctionItemModel("病毒库更新", R.drawable.icon_virus_warehouse_update, "", ITEM_VIRUS_UPDATE))
    /**
     * Array order is grid order: position 0 maps to ITEM_ACCOUNT and position 3 to ITEM_SOFT, so
     * reordering changes both layout and click codes.
     */
    private var itemViews: Array<ItemView> = arrayOf(
            accountView,
            payView,
            autoKillView,
            softView,
            wifiView,
            virusUpdateView
    )
    /**
     * The adapter shares this array, which keeps its positions aligned with the click lookup in
     * init.
     */
    private var adapter: FunctionGridViewAdapter = FunctionGridViewAdapter(context, itemViews)

    var onItemClickListener: OnItemClickListener? = null

    init {
        // Inside apply the bare adapter is the grid's own property, so the right side must be
        // qualified to reach this view's adapter field.
        findViewById<FixRowGridView>(R.id.gridView).apply {
            adapter = this@SecurityHomeFunctionGridView.adapter
        }
        findViewById<FixRowGridView>(R.id.gridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // While no listener is set, taps are dropped.
                onItemClickListener?.onClick(itemViews[position].getFunctionCode())
            }
        }

    }

    fun goneAutoKillWarning() {
        autoKillView.goneWarning()
    }


    fun goneSoftMarkWarning() {
        softView.goneWarning()
    }

    /**
     * The auto-kill warning is always shown here, while the soft warning appears only when
     * PreferenceUtil.getSoftCheckTime() returns true.
     */
    fun refreshState() {
        autoKillView.visibleWarning()
        if (PreferenceUtil.getSoftCheckTime()) {
            softView.visibleWarning()
        } else {
            softView.goneWarning()
        }
    }

  interface OnItemClickListener {
      fun onClick(code: String)
  }
    class FunctionGridViewAdapter(var context: Context, var itemViews: Array<ItemView>) : BaseAdapter() {

        override fun getCount(): Int {
            return itemViews.size
        }

        /**
         * Returns the position rather than a model, so nothing here reads getItem.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * convertView is ignored and each position always returns its single prebuilt view, so
         * warning visibility set on an ItemView persists across grid refreshes.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            return itemViews[position].getContainerView()
        }

    }

    class ItemView(context: Context, private val modelFunction: FunctionItemModel) {
        /**
         * Inflated without a parent; the grid supplies layout params when it adds this view.
         */
        private var mView: View = LayoutInflater.from(context).inflate(R.layout.view_security_function_item_layout, null, false)
        private var tvName: TextView = mView.findViewById(R.id.icon_text)
        private var imageView: ImageView = mView.findViewById(R.id.icon_image)
        private var tvWarning: TextView = mView.findViewById(R.id.icon_warning_text)


        init {
            setData(modelFunction)
        }

        /**
         * Runs once from init, so later changes to the model's var fields do not reach the views.
         */
        private fun setData(modelFunction: FunctionItemModel) {
            setTextName(modelFunction.name)
            setIcon(modelFunction.icon)
            setWarning(modelFunction.warning)
        }

        private fun setIcon(icon: Int) {
            imageView.setImageResource(icon)
        }

        private fun setTextName(name: String) {
            tvName.text = name
        }

        private fun setWarning(text: String) {
            tvWarning.text = text
        }

        fun getFunctionCode():String{
            return modelFunction.code
        }

        fun getContainerView(): View {
            return mView
        }

        fun goneWarning() {
            tvWarning.visibility = GONE
        }

        fun visibleWarning() {
            tvWarning.visibility = View.VISIBLE
        }
    }


    /**
     * An empty warning leaves a blank label that stays visible until goneWarning is called.
     */
    data class FunctionItemModel(
            var name: String,
            var icon: Int,
            var warning: String,
            var code: String
    )

}

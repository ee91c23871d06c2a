/*
 * Supplies an ExpandableListView with WiFi check results. Each group is a WiFiResultParent whose
 * title and icon fill one shared parent row. Each expanded child is drawn with one of four
 * layouts, chosen by the group's functionName and filled from the child returned by getChild.
 * setParentData must run before the list is shown, because it fills the group list and sets the
 * context. Recycled rows keep their holder under a tag specific to the layout, so a row built for
 * one function type is never bound through another type's holder.
 */
package com.quatatec.cleanking.ui.toolbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.quatatec.cleanking.R
import com.quatatec.cleanking.common.utils.DisplayUtils
import com.quatatec.cleanking.ui.toolbox.model.WiFiFunction
import com.quatatec.cleanking.ui.toolbox.model.WiFiResultChild
import com.quatatec.cleanking.ui.toolbox.model.WiFiResultParent

@Suppress("UNCHECKED_CAST")
class WiFiSecurityResultAdapter: BaseExpandableListAdapter() {
    /**
     * Assigned only in setParentData. Being lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    private val mParentData = mutableListOf<WiFiResultParent>()
    private val mChildData = mutableListOf<List<WiFiResultChild>>()

    /**
     * Replaces the whole group list by copying the items of the given list into the adapter's own
     * list, so later changes to the caller's list do not reach the adapter. The list view is not
     * notified here.
     */
    fun setParentData(context: Context, list: List<WiFiResultParent>) {
        mParentData.clear()
        mParentData.addAll(list)
        mContext = context
    }

    /**
     * 获取对应当前组中指定的子组选项
     */
    override fun getChild(groupPosition: Int, childPosition: Int): WiFiResultChild {
        // Indexes into the parent's wifiChild list, so a group or child position out of range
        // throws IndexOutOfBoundsException. The unchecked cast is why the class suppresses
        // UNCHECKED_CAST.
        return mParentData[groupPosition].wifiChild[childPosition] as WiFiResultChild
    }

    /**
     * 获取对应当前组中指定的子组选项的ID
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids come from the model's id field, and hasStableIds promises the list view that
        // they stay the same across data changes.
        return (mParentData[groupPosition].wifiChild[childPosition] as WiFiResultChild).id
    }

    /**
     * 获取指定组位置中的子组元素数
     */
    override fun getChildrenCount(groupPosition: Int): Int = when(groupPosition) {
        // The count depends only on the position, not on the data. Groups 0 to 3 each show exactly
        // one child, and any later group shows none. For example, with five groups, group 4 has
        // nothing to expand, and childPosition is always 0 when getChild is reached.
        0, 1, 2, 3 -> 1
        else -> 0
    }

    /**
     * 获取在给定组中给定的子组选项的View
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var mConvertView = convertView
        // Dispatches on the group's function type. For a value not listed here, convertView is
        // returned unchanged, which may be null.
        when (mParentData[groupPosition].functionName) {
            WiFiFunction.NET_MAX_SPEED -> {
                val holder: ChildNetSpeedViewHolder
                // Each child layout stores its holder under its own resource-id key, since
                // View.setTag(int, Object) requires an application resource id. A recycled row
                // without this key is replaced by a freshly inflated layout.
                if (mConvertView?.getTag(R.string.tag_0) == null) {
                    mConvertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_0, parent, false)
                    holder = ChildNetSpeedViewHolder()
                    holder.step1 = mConvertView.findViewById(R.id.step_1)
                    holder.step2 = mConvertView.findViewById(R.id.step_2)
                    holder.step3 = mConvertView.findViewById(R.id.step_3)
                    holder.step4 = mConvertView.findViewById(R.id.step_4)

                    holder.icon1 = mConvertView.findViewById(R.id.icon_1)
                    holder.icon2 = mConvertView.findViewById(R.id.icon_2)
                    holder.icon3 = mConvertView.findViewById(R.id.icon_3)
                    holder.icon4 = mConvertView.findViewById(R.id.icon_4)

                    holder.line1 = mConvertView.findViewById(R.id.line_1)
                    holder.line2 = mConvertView.findViewById(R.id.line_2)
                    holder.line3 = mConvertView.findViewById(R.id.line_3)

                    mConvertView.setTag(R.string.tag_0, holder)
                } else {
                    holder = mConvertView.getTag(R.string.tag_0) as ChildNetSpeedViewHolder
                }

                // Marks progress up to the current step. Step n selects the first n labels and
                // icons and the n - 1 connecting lines. For example, step 3 selects step1 to
                // step3, icon1 to icon3, and line1 and line2. A value outside 1 to 4 changes
                // nothing. Selection is only set to true here, never cleared.
                when (getChild(groupPosition, childPosition).mNetMaxSpeed.step) {
                    1 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                    }
                    2 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                    }
                    3 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                    }
                    4 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                        holder.line3.isSelected = true
                        holder.step4.isSelected = true
                        holder.icon4.isSelected = true
                    }
                }
            }
            WiFiFunction.ONLINE_DEVICE -> {
                val holder: OnlineDeviceViewHolder
                if (mConvertView?.getTag(R.string.tag_1) == null) {
                    mConvertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1, parent, false)
                    holder = OnlineDeviceViewHolder()
                    holder.deviceContainer = mConvertView.findViewById(R.id.device_container)
                    mConvertView.setTag(R.string.tag_1, holder)
                } else {
                    holder = mConvertView.getTag(R.string.tag_1) as OnlineDeviceViewHolder
                }

                // The container is reused whenever this row is rebound. Without clearing it,
                // device rows from earlier bindings would pile up below the new ones.
                holder.deviceContainer.removeAllViews()
                val onlineDevices = getChild(groupPosition, childPosition).mOnlineDevice
                // The first row always describes the local device. It is inflated with a null
                // root, so the layout params passed to addView decide its size.
                val currentDevices = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)

                val name: TextView = currentDevices.findViewById<AppCompatTextView>(R.id.device_name)
                val mac: TextView = currentDevices.findViewById<AppCompatTextView>(R.id.device_mac)
                // The local device's name gets a fixed suffix so it stands apart from the devices
                // listed below it.
                name.text = onlineDevices.localName + " (本设备)"
                mac.text = onlineDevices.localMac
                // One params object is shared by every row: full width, and a height from
                // DisplayUtils.dip2px(60f).
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(60f))
                holder.deviceContainer.addView(currentDevices, lp)

                // Adds one row per other device, showing its ip where the local row shows a name,
                // and its mac below. An empty deviceList leaves only the local row.
                onlineDevices.deviceList.forEach {
                    val otherDevices = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_1_item, null)
                    val oName: TextView = otherDevices.findViewById<AppCompatTextView>(R.id.device_name)
                    val oMac: TextView = otherDevices.findViewById<AppCompatTextView>(R.id.device_mac)
                    oName.text = it.ip
                    oMac.text = it.mac
                    holder.deviceContainer.addView(otherDevices, lp)
                }
            }
            WiFiFunction.NET_SECURITY -> {
                val holder: NetSecurityViewHolder
                // The holder is cached like the other child types, but no field of this row is
                // bound to data afterwards.
                if (mConvertView?.getTag(R.string.tag_2) == null) {
                    mConvertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_2, parent, false)
                    holder = NetSecurityViewHolder()

                    holder.key1 = mConvertView.findViewById(R.id.key_1)
                    holder.value1 = mConvertView.findViewById(R.id.value_1)

                    mConvertView.setTag(R.string.tag_2, holder)

                } else {
                    holder = mConvertView.getTag(R.string.tag_2) as NetSecurityViewHolder
                }

            }
            WiFiFunction.NET_DETAIL -> {
                val holder: NetDetailViewHolder
                if (mConvertView?.getTag(R.string.tag_3) == null) {
                    mConvertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_child_3, parent, false)
                    holder = NetDetailViewHolder()
                    holder.name = mConvertView.findViewById(R.id.name)
                    holder.level = mConvertView.findViewById(R.id.level)
                    holder.delay = mConvertView.findViewById(R.id.delay)
                    holder.encrypt = mConvertView.findViewById(R.id.encrypt)
                    holder.ip = mConvertView.findViewById(R.id.ip)
                    holder.mac = mConvertView.findViewById(R.id.mac)

                    mConvertView.setTag(R.string.tag_3, holder)
                } else {
                    holder = mConvertView.getTag(R.string.tag_3) as NetDetailViewHolder
                }
                // Copies the six detail strings straight into their matching text views. No
                // formatting or checks are applied.
                val detail = getChild(groupPosition, childPosition).mNetDetail
                holder.name.text = detail.name
                holder.level.text = detail.level
                holder.delay.text = detail.delay
                holder.encrypt.text = detail.encrypt
                holder.ip.text = detail.ip
                holder.mac.text = detail.mac
            }
        }

        return mConvertView
    }

    /**
     * 获取当前的父类项
     */
    override fun getGroup(groupPosition: Int): WiFiResultParent {
        return mParentData[groupPosition]
    }

    /**
     * 获取组的数目
     */
    override fun getGroupCount(): Int {
        return mParentData.size
    }

    /**
     * 获取指定组的ID
     */
    override fun getGroupId(groupPosition: Int): Long {
        return mParentData[groupPosition].id
    }

    /**
     * 获取对应当前组的视图样式
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val holder: ParentViewHolder
        var mConvertView = convertView
        // All group rows use one layout, so the plain view tag holds the holder and a null check
        // decides whether to inflate.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(parent?.context).inflate(R.layout.item_wifi_parent_layout, parent, false);
            holder = ParentViewHolder()
            holder.parentTitle = mConvertView.findViewById(R.id.parent_title)
            mConvertView.tag = holder
        } else {
            holder = mConvertView.tag as ParentViewHolder
        }
        val group = mParentData[groupPosition]
        holder.parentTitle.text = group.parentTitle
        // functionIcon is used as a drawable resource id and resolved through the parent's
        // resources. If parent is null, d is null and the title shows no icon.
        val drawable = group.functionIcon
        val d = parent?.context?.resources?.getDrawable(drawable)
        // Puts the icon at the start (left) of the title, sized to the drawable's own bounds.
        holder.parentTitle.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
        return mConvertView
    }

    /**
     * Every child row reports itself as selectable, whatever its group or position.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * 表示组和子元素的ID是否在基础数据改变时保持稳定
     */
    override fun hasStableIds(): Boolean {
        // Group and child ids come from the models' id fields. The list view uses them to keep
        // expansion and selection state when the data set changes.
        return true
    }

    /**
     * 父类Holder
     */
    private class ParentViewHolder() {
        /**
         * Set once when the group row is inflated and reused on every later bind of that row.
         */
        lateinit var parentTitle: AppCompatTextView
    }

    /**
     * 网速测试项的Holder
     */
    private class ChildNetSpeedViewHolder() {
        /**
         * The four step labels, filled in getChildView and selected in order up to the current
         * step.
         */
        lateinit var step1: AppCompatTextView
        lateinit var step2: AppCompatTextView
        lateinit var step3: AppCompatTextView
        lateinit var step4: AppCompatTextView

        /**
         * Icons paired one-to-one with the step labels; they are selected together with their
         * label.
         */
        lateinit var icon1: AppCompatImageView
        lateinit var icon2: AppCompatImageView
        lateinit var icon3: AppCompatImageView
        lateinit var icon4: AppCompatImageView

        /**
         * Connectors between neighbouring steps. Line n is selected only once step n + 1 is
         * reached.
         */
        lateinit var line1: View
        lateinit var line2: View
        lateinit var line3: View
    }

    /**
     * 在线设备项的Holder
     */
    private class OnlineDeviceViewHolder() {
        /**
         * Receives one inflated row per device on every bind, after all earlier rows are removed.
         */
        lateinit var deviceContainer: LinearLayoutCompat
    }

    /**
     * 网络安全项的Holder
     */
    private class NetSecurityViewHolder() {
        /**
         * Looked up when the net-security row is inflated. No text is assigned to them afterwards.
         */
        lateinit var key1: AppCompatTextView
        lateinit var value1: AppCompatTextView
    }

    /**
     * 网络详情项的Holder
     */
    private class NetDetailViewHolder() {
        /**
         * Each field shows one string from the child's mNetDetail, written on every bind.
         */
        lateinit var name: AppCompatTextView
        lateinit var level: AppCompatTextView
        lateinit var delay: AppCompatTextView
        lateinit var encrypt: AppCompatTextView
        lateinit var ip: AppCompatTextView
        lateinit var mac: AppCompatTextView
    }
}

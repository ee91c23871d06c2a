/*
 * Displays PayItem rows with a name, position and a state-dependent icon, label and colour.
 * setPayData fills an empty adapter directly. Once rows exist, it swaps in the new list through a
 * DiffUtil comparison, so only differing rows are notified. updateItemScan and updateItemSafe then
 * change one row's state by index and rebind it.
 */
package com.quatatec.cleanking.ui.toolbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.databinding.BindPayEnvironment
import com.quatatec.cleanking.ui.toolbox.model.PayItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState

class PayEnvironmentAdapter() : RecyclerView.Adapter<PayEnvironmentAdapter.PayEnvironmentViewHolder>() {
    private val mPayItemData: MutableList<PayItem> = mutableListOf()
    private lateinit var mContext: Context

    override fun getItemCount(): Int = mPayItemData.size


    fun setPayData(list: List<PayItem>) {
        // An empty adapter has nothing to compare against, so every row is announced as one
        // inserted range from 0. An empty list passed here inserts nothing.
        if (mPayItemData.size == 0) {
            mPayItemData.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }else{
            val diffCallback=object : DiffUtil.Callback(){
                override fun getOldListSize(): Int = mPayItemData.size

                override fun getNewListSize(): Int = list.size

                // Rows are matched by name. With old [A, B] and new [B, C], A is reported removed,
                // C inserted, and B kept and then checked by areContentsTheSame.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        mPayItemData[oldItemPosition].name == list[newItemPosition].name

                // Matched rows that are unequal under PayItem's equals are reported as changed and
                // rebound.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        list[newItemPosition] == mPayItemData[oldItemPosition]
            }
            // The diff must be computed before the list is cleared, because the callback reads
            // mPayItemData as the old list, and clearing first would make the old size 0. Updates
            // are dispatched only after the new rows are stored, so any rebinding reads the new
            // data.
            val diffUtilResult = DiffUtil.calculateDiff(diffCallback)
            mPayItemData.clear()
            mPayItemData.addAll(list)
            diffUtilResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * pos must be a valid index. The stored PayItem is changed in place before its row is rebound.
     */
    fun updateItemSafe(pos: Int) {
        mPayItemData[pos].state = ScanState.SAFE
        notifyItemChanged(pos)
    }

    fun updateItemScan(pos: Int) {
        mPayItemData[pos].state = ScanState.SCAN
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: PayEnvironmentViewHolder, position: Int) {
        val item = mPayItemData[position]
        holder.mBind.setName(item.name)
        holder.mBind.pos=position
        when (item.state) {
            ScanState.SAFE -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_safe)
                holder.mBind.setState("安全")
                holder.mBind.stateColor = "#28D3A3"
            }
            ScanState.WAIT -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_waiting)
                holder.mBind.setState("等待中")
                holder.mBind.stateColor = "#B3333333"
            }
            ScanState.SCAN -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_scan)
                holder.mBind.setState("扫描中")
                holder.mBind.stateColor = "#333333";
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayEnvironmentViewHolder {
        this.mContext = parent.getContext()
        val environment =
                DataBindingUtil.inflate<BindPayEnvironment>(LayoutInflater.from(mContext), R.layout.item_pay_environment, parent, false)
        return PayEnvironmentViewHolder(environment)
    }


    class PayEnvironmentViewHolder(val mBind: BindPayEnvironment) : RecyclerView.ViewHolder(mBind.root)
}

/*
 * Shows a list of PayItem rows, each with a name, its position, and an icon, text and colour
 * chosen by the item's ScanState. Callers add rows with setPayData, then move single rows through
 * a scan by index with updateItemScan and updateItemSafe, which change the stored item and rebind
 * only that row.
 */
package com.quatatec.cleanking.ui.toolbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.databinding.BindAccountDetection
import com.quatatec.cleanking.ui.toolbox.model.PayItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState

class AccountDetectionAdapter() : RecyclerView.Adapter<AccountDetectionAdapter.AccountDetectionViewHolder>() {
    private val mPayItemData: MutableList<PayItem> = mutableListOf()
    private lateinit var mContext: Context

    override fun getItemCount(): Int = mPayItemData.size


    /**
     * Appends rather than replaces. With 3 rows held and a list of 2 passed, the list grows to 5
     * and the inserted range starts at 5 - 2 = 3 with count 2. Passing the same list again adds
     * those rows a second time.
     */
    fun setPayData(list: List<PayItem>) {
        mPayItemData.addAll(list)
        notifyItemRangeInserted(mPayItemData.size - list.size, list.size)
    }

    /**
     * pos must be a current index or the list access throws. The stored PayItem object itself is
     * changed before its row is rebound.
     */
    fun updateItemSafe(pos: Int) {
        mPayItemData[pos].state = ScanState.SAFE
        notifyItemChanged(pos)
    }

    fun updateItemScan(pos: Int) {
        mPayItemData[pos].state = ScanState.SCAN
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: AccountDetectionViewHolder, position: Int) {
        val item = mPayItemData[position]
        holder.mBind.name = item.name
        holder.mBind.pos = position
        // Each ScanState handled here sets the icon, label text and text colour together.
        when (item.state) {
            ScanState.SAFE -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_safe)
                holder.mBind.state = "安全"
                holder.mBind.stateColor = "#28D3A3"
            }
            ScanState.WAIT -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_waiting)
                holder.mBind.state = "等待中"
                holder.mBind.stateColor = "#B3333333"
            }
            ScanState.SCAN -> {
                holder.mBind.icon.setImageResource(R.mipmap.scan_scan)
                holder.mBind.state = "扫描中"
                holder.mBind.stateColor = "#333333";
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetectionViewHolder {
        this.mContext = parent.getContext()
        val detection =
                DataBindingUtil.inflate<BindAccountDetection>(LayoutInflater.from(mContext), R.layout.adapter_account_detection_layout, parent, false)
        return AccountDetectionViewHolder(detection)
    }


    class AccountDetectionViewHolder(val mBind: BindAccountDetection) : RecyclerView.ViewHolder(mBind.root)
}

/*
 * Shows ScanItem rows whose status area holds either a static image or a newly built spinning
 * RotationLoadingView, depending on the item's ScanState. Rows can be appended at the bottom,
 * removed from the top one at a time, or replaced wholesale through a DiffUtil comparison.
 * updateState then settles the first row. mContext is set when a holder is created and is read in
 * onBindViewHolder to build the status views.
 */
package com.quatatec.cleanking.ui.toolbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.databinding.BindItemScan
import com.quatatec.cleanking.ui.toolbox.model.ScanItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState
import com.quatatec.cleanking.widget.RotationLoadingView

class ScanAdapter() : RecyclerView.Adapter<ScanAdapter.ScanViewHolder>() {

    val mScanData: MutableList<ScanItem> = mutableListOf()
    lateinit var mContext: Context

    /**
     * The new row's index is the last position, size - 1.
     */
    fun addDataAtBottom(item:ScanItem){
        mScanData.add(item)
        notifyItemInserted(mScanData.size - 1)
    }
    override fun getItemCount(): Int = mScanData.size

    /**
     * The list must not be empty, or removeAt(0) throws.
     */
    fun removeTopData(){
        mScanData.removeAt(0)
        notifyItemRemoved(0)
    }

    /**
     * An empty adapter gets every row inserted at once. Otherwise rows are matched by scanName and
     * compared by ScanItem's equals. The diff is computed before clearing because the callback
     * reads mScanData as the old list.
     */
    fun setScanData(list: List<ScanItem>) {
        if (mScanData.size == 0) {
            mScanData.addAll(list)
            notifyItemRangeInserted(0, list.size)
        } else {
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = mScanData.size

                override fun getNewListSize(): Int = list.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        mScanData[oldItemPosition].scanName == list[newItemPosition].scanName

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        list[newItemPosition] == mScanData[oldItemPosition]
            }
            val diffUtilResult = DiffUtil.calculateDiff(diffCallback)
            mScanData.clear()
            mScanData.addAll(list)
            diffUtilResult.dispatchUpdatesTo(this)
        }
    }

    /**
     * Acts on the first row only and needs a non-empty list. A WAIT row becomes SAFE, while any
     * other state is kept, but row 0 is rebound in every case.
     */
    fun updateState() {
        if (mScanData[0].scanState == ScanState.WAIT) {
            mScanData[0].scanState = ScanState.SAFE
        }
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        val item = mScanData[position]
        // Holders are reused, so views added for a previous item are removed first. Without this,
        // status images and spinners would pile up in the container.
        holder.mBind.scanStateContainer.removeAllViews()
        // Likewise the name's colour: a holder an EMPTY row turned white gets the layout's colour back.
        holder.mBind.scanName.setTextColor(mContext.resources.getColor(R.color.clean_text_dark))
        when (item.scanState) {
            ScanState.SAFE -> {
                val appCompatImageView = AppCompatImageView(mContext)
                appCompatImageView.setImageResource(R.mipmap.wifi_safe)
                appCompatImageView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                )
                holder.mBind.scanStateContainer.addView(appCompatImageView)
            }
            ScanState.EMPTY -> {
                holder.mBind.scanName.setTextColor(mContext.resources.getColor(R.color.white))
            }
            else -> {
                val mLoadView = RotationLoadingView(mContext)
                mLoadView.setResId(R.mipmap.wifi_wait)
                mLoadView.startRotationAnimation()
                mLoadView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                )
                holder.mBind.scanStateContainer.addView(mLoadView)
            }
        }
        holder.mBind.scanIconRes = item.scanIconRes
        holder.mBind.setScanName(item.scanName)
        holder.mBind.scanState = item.scanState
        // Applies the binding variables immediately rather than on the next frame, so the row
        // shows this item when it is laid out.
        holder.mBind.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder {
        this.mContext = parent.getContext()
        val scan =
                DataBindingUtil.inflate<BindItemScan>(LayoutInflater.from(parent.context), R.layout.item_scan_layout, parent, false)
        return ScanViewHolder(scan)
    }


    class ScanViewHolder(val mBind: BindItemScan) : RecyclerView.ViewHolder(mBind.root)
}

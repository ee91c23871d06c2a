/*
 * The 支付环境检测 page runs the same timed walk as the account check, with five rows. scanItem marks a
 * row SCAN, then 600 ms later marks it SAFE and moves to the next row. After the last row, the
 * host activity opens the PAY_DETECTION finish screen and closes. Every step is posted on one
 * main-thread Handler, which onDestroyView clears.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.base.SimpleFragment
import com.quatatec.cleanking.ui.base.FunctionIndentity
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.ui.toolbox.adapter.PayEnvironmentAdapter
import com.quatatec.cleanking.ui.toolbox.model.PayItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState

/**
 * 支付环境检测: the rows start waiting, then one by one turn to scanning and to safe (a timed check,
 * as the adapter's WAIT → SCAN → SAFE states lay out); after the last row the finish screen opens.
 */
class PayEnvironmentFragment : SimpleFragment() {

    private val mAdapter = PayEnvironmentAdapter()
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId() = R.layout.fragment_scan_list

    override fun initView() {
        requireView().findViewById<TextView>(R.id.scan_title).setText(R.string.title_pay_environment)
        // Back is handled by the host activity, which closes the whole tool.
        requireView().findViewById<android.view.View>(R.id.scan_back).setOnClickListener { mActivity?.onBackPressed() }
        val list = requireView().findViewById<RecyclerView>(R.id.scan_list)
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = mAdapter
        val items = listOf(
                PayItem(R.mipmap.scan_waiting, "支付软件安全", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "支付插件检测", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "网络环境安全", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "短信验证码保护", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "系统漏洞检测", ScanState.WAIT))
        mAdapter.setPayData(items)
        scanItem(0, items.size)
    }

    /**
     * Five rows give SAFE at 600, 1200, …, 3000 ms, and the finish screen at 3200 ms. The
     * recursion happens inside each posted callback, so the call stack never grows.
     */
    private fun scanItem(pos: Int, count: Int) {
        if (pos >= count) {
            mHandler.postDelayed({
                // mActivity may be null once the fragment is detached. isFinishing stops a second
                // launch if the user left during the delay.
                if (mActivity != null && !mActivity.isFinishing) {
                    NewCleanSecurityFinishPlusActivity.start(mActivity, FunctionIndentity.PAY_DETECTION, true)
                    mActivity.finish()
                }
            }, 200)
            return
        }
        mAdapter.updateItemScan(pos)
        mHandler.postDelayed({
            mAdapter.updateItemSafe(pos)
            scanItem(pos + 1, count)
        }, 600)
    }

    override fun onDestroyView() {
        // Drops every pending step when the view goes away, since each step writes to the adapter
        // and may finish the host.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}

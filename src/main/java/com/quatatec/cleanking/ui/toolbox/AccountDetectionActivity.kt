/*
 * Runs a timed account check. Four rows start in WAIT. scanItem turns one row to SCAN, then 600 ms
 * later turns it SAFE and starts the next row, so each step is a delayed callback on a main-thread
 * Handler. Once every row is done, the finish screen opens and this activity closes. onDestroy
 * drops every pending step.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.base.FunctionIndentity
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity
import com.quatatec.cleanking.ui.toolbox.adapter.AccountDetectionAdapter
import com.quatatec.cleanking.ui.toolbox.model.PayItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState

/**
 * 账号检测: the account rows go WAIT → SCAN → SAFE one after another through
 * AccountDetectionAdapter, then the finish screen opens (ACCOUNT_DETECTION).
 */
class AccountDetectionActivity : AppCompatActivity() {

    /**
     * Owns the row list. Every state change goes through updateItemScan and updateItemSafe by row
     * position.
     */
    private val mAdapter = AccountDetectionAdapter()
    /**
     * Uses the main looper, so every posted step runs on the UI thread and may touch the adapter
     * and start activities.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_scan_list)
        StatusBarUtil.setTransparentForWindow(this)
        findViewById<TextView>(R.id.scan_title).setText(R.string.tool_account_detection)
        findViewById<View>(R.id.scan_back).setOnClickListener { onBackPressed() }
        val list = findViewById<RecyclerView>(R.id.scan_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        val items = listOf(
                PayItem(R.mipmap.scan_waiting, "社交账号安全", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "支付账号安全", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "邮箱账号安全", ScanState.WAIT),
                PayItem(R.mipmap.scan_waiting, "游戏账号安全", ScanState.WAIT))
        mAdapter.setPayData(items)
        scanItem(0, items.size)
    }

    /**
     * Steps through the rows by posting callbacks rather than looping. With 4 rows, row 0 is SAFE
     * at 600 ms and row 3 at 2400 ms. The finish screen opens at 2600 ms. An empty list skips
     * straight to the 200 ms finish.
     */
    private fun scanItem(pos: Int, count: Int) {
        if (pos >= count) {
            mHandler.postDelayed({
                // Skips the finish screen if the user has already backed out while the last delay
                // was pending.
                if (!isFinishing) {
                    NewCleanSecurityFinishPlusActivity.start(this, FunctionIndentity.ACCOUNT_DETECTION, true)
                    finish()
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

    override fun onDestroy() {
        // Clears every pending step, so no callback updates the adapter or launches the finish
        // screen after this activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

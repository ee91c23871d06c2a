package com.quatatec.cleanking.ui.toolbox

import com.quatatec.cleanking.ui.toolbox.model.ScanItem
import com.quatatec.cleanking.ui.toolbox.model.ScanState

/**
 * Runs once every scan row has been shown: adds a blank closing row, which turns the last real row
 * SAFE, and marks it as the end so the fragment opens the result page.
 */
internal class ScanCompleteRunnable(val listener: ScanItemObserver) : Runnable {
    override fun run() {
        listener.fragment.addScanItem(ScanItem(0, "===占位符2==", ScanState.EMPTY), true)
    }
}

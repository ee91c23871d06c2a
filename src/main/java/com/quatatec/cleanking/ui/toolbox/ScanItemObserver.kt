/*
 * Drives the per-item scan list: each tick takes the fragment's next ScanItem at its shared index,
 * advances the index and adds the item. Disposables join the fragment's composite, and completion
 * posts ScanCompleteRunnable after 800 ms.
 */
package com.quatatec.cleanking.ui.toolbox

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class ScanItemObserver(val fragment: WiFiSecurityScanFragment) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        fragment.mCompositeDisposable.add(d)
    }

    override fun onNext(t: Any) {
        val scanInfo = fragment. mScanItemList[ fragment. mScanIndex]
        fragment. mScanIndex++
        fragment. addScanItem(scanInfo, false)
    }
    override fun onError(e: Throwable) {

    }
    override fun onComplete() {
        fragment.handler.postDelayed(ScanCompleteRunnable(listener= this), 800)
    }

}

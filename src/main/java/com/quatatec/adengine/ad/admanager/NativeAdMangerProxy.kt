/*
 * Wraps a NativeAdManger so that each load call runs on the worker executor and each listener
 * callback runs on the main executor. Every load method submits its call through ExecutorRunner,
 * catches exceptions from the wrapped manager and logs them. getListener wraps the caller's
 * listener so that callbacks are posted to the main executor.
 */
package com.quatatec.adengine.ad.admanager

import android.app.Activity
import com.quatatec.adengine.ad.entity.AdInfo
import com.quatatec.adengine.ad.listener.AdListener
import com.quatatec.adengine.ad.listener.AdManager
import com.quatatec.mvvm.util.KLog
import unnamed.AdExecutors
import unnamed.ExecutorRunner

class NativeAdMangerProxy(val adManager: NativeAdManger) : AdManager {
    /**
     * A null listener is passed on as null instead of a wrapper that has nothing to forward to.
     */
    private fun getListener(outListener: AdListener?): AdListener? {
        if (outListener == null) {
            return null
        }
        return object : AdListener {
            override fun adExposed(info: AdInfo?) {
                runUI {
                    outListener.adExposed(info)
                }
            }

            override fun adError(info: AdInfo?, errorCode: Int, errorMsg: String) {
                runUI {
                    outListener.adError(info, errorCode, errorMsg)
                }
            }


            override fun adClicked(info: AdInfo?) {
                runUI {
                    outListener.adClicked(info)
                }
            }

            override fun adSuccess(info: AdInfo?) {
                runUI {
                    outListener.adSuccess(info)
                }
            }

            /**
             * Only adClose catches exceptions thrown by the caller's listener. Exceptions from the
             * other callbacks are not caught here.
             */
            override fun adClose(info: AdInfo?) {
                runUI {
                    try {
                        outListener.adClose(info)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The block is handed to the main executor and is not run inline, so callbacks arrive
     * asynchronously.
     */
    private fun runUI(block: () -> Unit) {
        ExecutorRunner.run(AdExecutors.main()) {
            block()
        }
    }

    override fun loadAd(activity: Activity?, position: String?, listener: AdListener?) {
        // An exception thrown by the wrapped manager is only logged here. The caller's listener
        // gets no adError for it.
        ExecutorRunner.run(AdExecutors.worker()) {
            try {
                adManager.loadAd(activity, position, getListener(listener))
            } catch (e: Exception) {
                // A null exception message is logged as an empty string.
                KLog.e(e.message ?: "")
                e.printStackTrace()

            }
        }
    }

    override fun loadSplashAd(activity: Activity?, position: String?, listener: AdListener?) {
        ExecutorRunner.run(AdExecutors.worker()) {
            try {
                adManager.loadSplashAd(activity, position, getListener(listener))
            } catch (e: Exception) {
                KLog.e(e.message ?: "")
                e.printStackTrace()
            }
        }
    }

    /**
     * Works like the three-argument loadAd and passes adPositonId and newsChannel through
     * unchanged.
     */
    override fun loadAd(activity: Activity?, position: String?, listener: AdListener?, adPositonId: String?, newsChannel: String?) {
        ExecutorRunner.run(AdExecutors.worker()) {
            try {
                adManager.loadAd(activity, position, getListener(listener), adPositonId, newsChannel)
            } catch (e: Exception) {
                KLog.e(e.message ?: "")
                e.printStackTrace()
            }
        }
    }
}

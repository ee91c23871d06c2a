/*
 * Thin wrappers over android.util.Log at debug and error level, callable from Java as static
 * methods.
 */
package com.quatatec.mvvm.util

import android.util.Log

/**
 * 日志：写到 logcat，未给 tag 时用 "KLog"。
 */
object KLog {
    private const val DEFAULT_TAG = "KLog"

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(DEFAULT_TAG, msg)
    }
}

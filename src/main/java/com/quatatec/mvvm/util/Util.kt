/*
 * Holds a module-wide Context set through init; reading it before init throws.
 */
package com.quatatec.mvvm.util

import android.content.Context

internal object Util {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        Util.context = context
    }

}

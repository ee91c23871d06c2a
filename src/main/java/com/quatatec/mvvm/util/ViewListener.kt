package com.quatatec.mvvm.util

import android.view.View

/**
 * One listener registration kept by [AutoUnBindViewListenerUtil]: the view, the name of the
 * add-listener function and the listener class identify it; [bind] adds the listener and
 * [unBind] removes it again.
 */
abstract class ViewListener(
    val view: View,
    val funName: String,
    val listenerClazz: Class<*>,
    val addListener: () -> Any,
    val removeListener: (Any) -> Unit
) {
    abstract fun bind()

    abstract fun unBind()
}

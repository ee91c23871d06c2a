/*
 * Keeps a registry of listener bindings keyed by view, function name and listener class, so each
 * key is bound at most once and can later be removed by the same key. bindListener wraps the add
 * and remove lambdas in a ViewListener that remembers the object addListener returned, calls bind
 * and caches it. unBindListener looks the entry up, passes that object to removeListener and drops
 * it from the cache.
 */
package com.quatatec.mvvm.util

import android.view.View

object AutoUnBindViewListenerUtil {
    private val cache: HashSet<ViewListener> = hashSetOf()

    private fun getViewListener(
        view: View, funName: String, listenerClass: Class<*>
    ): ViewListener? {
        // Linear scan on the three-part key, so lookup cost grows with the number of cached
        // bindings.
        cache.forEach {
            if (it.view == view && it.funName == funName && it.listenerClazz == listenerClass) {
                return it
            }
        }
        return null
    }

    /**
     * 绑定监听器--正常使用此方法即可
     */
    fun bindListener(
        view: View,
        funName: String,
        listenerClazz: Class<*>,
        addListener: () -> Any,
        removeListener: (Any) -> Unit
    ) {
        // A repeated bind with the same key is ignored even if its lambdas differ; unbind first to
        // replace it.
        if (getViewListener(view, funName, listenerClazz) == null) {
            val newViewListener = object : ViewListener(
                view, funName, listenerClazz, addListener, removeListener
            ) {
                private var listener: Any? = null

                override fun bind() {
                    listener = addListener()
                }

                override fun unBind() {
                    listener?.let { removeListener(it) }
                }
            }
            bindListener(newViewListener)
        }
    }

    /**
     * 解除绑定监听器
     */
    fun unBindListener(
        view: View, funName: String, listenerClazz: Class<*>
    ) {
        val viewListener = getViewListener(view, funName, listenerClazz)
        viewListener?.let {
            it.unBind()
            cache.remove(it)
        }

    }

    private fun bindListener(viewListener: ViewListener) {
        viewListener.bind()
        cache.add(viewListener)
    }
}

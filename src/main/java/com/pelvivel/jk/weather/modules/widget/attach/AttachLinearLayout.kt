/*
 * LinearLayout that remembers its last window attach state and forwards attach, detach, focus and
 * visibility callbacks to an optional ViewWindowListener. Each lifecycle override updates
 * viewStatus before notifying. Assigning a listener replays the current attach or detach state, so
 * a listener set after attachment still receives its event.
 */
package com.pelvivel.jk.weather.modules.widget.attach

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.ViewWindowListener

class AttachLinearLayout : LinearLayout {
    /**
     * Null when built with the one-argument constructor, and INIT when inflated from XML; neither
     * value triggers a replay in the listener setter.
     */
    var viewStatus: AttachViewStatus? = null
    var viewStatusListener: ViewWindowListener? = null
      set(value) {
          field = value
          // For example, a listener set while ATTACHED gets onAttachToWindow at once; setting
          // null, or setting while INIT or null, notifies nothing.
          if (value != null) when (viewStatus) {
              AttachViewStatus.ATTACHED -> value.onAttachToWindow()
              AttachViewStatus.DETACHED -> value.onDetachFromWindow()
              else -> {}
          }
      }

    /**
     * Constructor with parameters, normally will be called of creating view from xml
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewStatus = AttachViewStatus.INIT
    }

    constructor(context: Context) : super(context)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewStatus = AttachViewStatus.ATTACHED
        viewStatusListener?.onAttachToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewStatus = AttachViewStatus.DETACHED
        viewStatusListener?.onDetachFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewStatusListener?.onWindowFocusChanged(hasWindowFocus)
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        viewStatusListener?.onWindowVisibilityChanged(visibility)
    }

    /**
     * Attach/detach listener for list holders: only the two attach events, the other window
     * events are ignored.
     */
    abstract class ViewStatusListener : ViewWindowListener {
        /**
         * Subclasses implement only these two; the focus, visibility and touch callbacks below do
         * nothing.
         */
        abstract fun onViewAttachedToWindow()
        abstract fun onViewDetachedFromWindow()
        override fun onAttachToWindow() = onViewAttachedToWindow()
        override fun onDetachFromWindow() = onViewDetachedFromWindow()
        override fun onWindowFocusChanged(hasFocus: Boolean) {}
        override fun onWindowVisibilityChanged(visibility: Int) {}
        override fun onDispatchTouchEvent(ev: android.view.MotionEvent) {}
    }
}

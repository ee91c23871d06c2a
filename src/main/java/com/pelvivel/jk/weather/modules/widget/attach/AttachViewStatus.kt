/*
 * States that AttachLinearLayout records as window attach events arrive.
 */
package com.pelvivel.jk.weather.modules.widget.attach

enum class AttachViewStatus {
    INIT, ATTACHED, DETACHED
}

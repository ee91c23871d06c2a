package com.quatatec.cleanking.ui.automaticvirus.bean

/**
 * One automatic virus-kill time: hour (0-23), minute, and whether it is switched on.
 */
data class AutoVirusBean(
    var hour: Int,
    var minute: Int,
    var switch: Boolean
)

/*
 * Pairs an icon resource id and a name with a mutable ScanState.
 */
package com.quatatec.cleanking.ui.toolbox.model

data class PayItem(
    val iconRes: Int,
    val name: String,
    var state: ScanState
)

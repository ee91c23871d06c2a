/*
 * Holds one parent result row: an id, an icon resource Int, a title, its WiFiFunction, and the
 * child results listed under it.
 */
package com.quatatec.cleanking.ui.toolbox.model

data class WiFiResultParent(
    val id: Long,
    val functionIcon: Int,
    val parentTitle: String,
    val functionName: WiFiFunction,
    val wifiChild: List<WiFiResultChild>
)

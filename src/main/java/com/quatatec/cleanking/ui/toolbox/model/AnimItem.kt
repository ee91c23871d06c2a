/*
 * Bundles a text label with start and end integers and a mutable repeat count.
 */
package com.quatatec.cleanking.ui.toolbox.model

data class AnimItem(
    val label: String,
    val start: Int,
    val end: Int,
    var repeat: Int
)

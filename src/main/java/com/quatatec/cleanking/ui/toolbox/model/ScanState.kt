package com.quatatec.cleanking.ui.toolbox.model

/**
 * State of one row of a toolbox scan list: WAIT (queued), SCAN (being checked), SAFE (checked, no
 * risk) and EMPTY (no state shown).
 */
enum class ScanState {
    WAIT, SAFE, EMPTY, SCAN
}

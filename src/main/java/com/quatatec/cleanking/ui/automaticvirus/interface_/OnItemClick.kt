package com.quatatec.cleanking.ui.automaticvirus.interface_

/**
 * Row callbacks of the automatic virus-kill list.
 */
interface OnItemClick {
    fun onSwitchChange(position: Int, isChecked: Boolean)
}

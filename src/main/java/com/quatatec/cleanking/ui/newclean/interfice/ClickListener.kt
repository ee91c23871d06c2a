package com.quatatec.cleanking.ui.newclean.interfice

/**
 * The two buttons of an AlertDialogUtil dialog.
 */
interface ClickListener {
    fun cancelBtn()

    fun clickOKBtn()
}

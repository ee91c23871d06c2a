package com.quatatec.cleanking.ui.newclean.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.quatatec.cleanking.ui.newclean.interfice.ClickListener

/**
 * Confirmation dialogs of the cleaner screens.
 */
object AlertDialogUtil {

    /**
     * A two-button dialog that back or an outside touch cannot dismiss, so the caller always gets
     * one of the two answers. okText (in okColor) answers clickOKBtn, cancelText (in cancelColor)
     * answers cancelBtn. Returns null when the context is gone.
     */
    @JvmStatic
    fun alertBanLiveDialog(context: Context?, title: String, content: String, okText: String,
                           cancelText: String, listener: ClickListener?, okColor: Int,
                           cancelColor: Int): AlertDialog? {
        if (context == null) {
            return null
        }
        val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText) { _, _ -> listener?.clickOKBtn() }
                .setNegativeButton(cancelText) { _, _ -> listener?.cancelBtn() }
                .setCancelable(false)
                .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(okColor)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(cancelColor)
        return dialog
    }
}

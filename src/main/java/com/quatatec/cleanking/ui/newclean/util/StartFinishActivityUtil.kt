package com.quatatec.cleanking.ui.newclean.util

import android.app.Activity
import android.content.Intent
import com.quatatec.cleanking.ui.securityfinish.NewCleanSecurityFinishPlusActivity

/**
 * Opens the shared finish screen for a clean tool that had nothing to clean. The caller's intent
 * carries the extras ("title"); only its target is set here.
 */
class StartFinishActivityUtil {
    companion object {
        fun gotoFinish(activity: Activity?, intent: Intent) {
            if (activity == null) {
                return
            }
            intent.setClass(activity, NewCleanSecurityFinishPlusActivity::class.java)
            intent.putExtra(NewCleanSecurityFinishPlusActivity.EXTRA_JUST_FINISHED, false)
            activity.startActivity(intent)
        }
    }
}

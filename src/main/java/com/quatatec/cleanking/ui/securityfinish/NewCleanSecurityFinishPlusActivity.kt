package com.quatatec.cleanking.ui.securityfinish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quatatec.cleanking.R
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.securityfinish.model.FinishTitleModel

/**
 * 功能完成页: the shared result screen a cleaner or security tool opens when it ends. The title
 * comes from the function id (FinishTitleModel); the message says whether the tool has just run or
 * was already done recently.
 */
class NewCleanSecurityFinishPlusActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FUNCTION_ID = "extra_function_id"
        const val EXTRA_JUST_FINISHED = "extra_just_finished"

        /**
         * @param functionId a FunctionIndentity code
         * @param justFinished true when the tool has just finished its run, false when it is shown
         *        because the tool ran recently (nothing left to do)
         */
        @JvmStatic
        fun start(activity: Activity?, functionId: Int, justFinished: Boolean) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, NewCleanSecurityFinishPlusActivity::class.java)
                    .putExtra(EXTRA_FUNCTION_ID, functionId)
                    .putExtra(EXTRA_JUST_FINISHED, justFinished)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_clean_security_finish_plus)
        StatusBarUtil.setTransparentForWindow(this)

        val functionId = intent.getIntExtra(EXTRA_FUNCTION_ID, -1)
        val justFinished = intent.getBooleanExtra(EXTRA_JUST_FINISHED, true)
        val title = intent.getStringExtra("title") ?: FinishTitleModel.getTitleById(this, functionId)

        findViewById<TextView>(R.id.finish_title).text = title
        findViewById<TextView>(R.id.finish_result).text =
                if (justFinished) "${title}已完成" else "已是最佳状态"
        findViewById<ImageView>(R.id.finish_back).setOnClickListener { finish() }
    }
}

package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle
import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.base.FunctionIndentity
import com.quatatec.cleanking.ui.toolbox.presenter.ToolBoxCommonPresenter

/**
 * The old common toolbox entry: hosts the tool page named by the function id in EXTRA_FUNCTION_ID.
 * Deprecated like its presenter — each tool now has its own activity — so it is not injected and
 * nothing opens it.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "已经拆分成具体的Activity，这个公共的入口不使用")
class ToolBoxCommonActivity : BaseActivity<ToolBoxCommonPresenter>() {

    companion object {
        const val EXTRA_FUNCTION_ID = "function_id"
    }

    override fun getLayoutId() = R.layout.activity_toolbox

    override fun inject(activityComponent: ActivityComponent) {
    }

    override fun initView() {
    }

    override fun netError() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        val fragment = when (intent.getIntExtra(EXTRA_FUNCTION_ID, -1)) {
            FunctionIndentity.PAY_DETECTION -> PayEnvironmentFragment()
            FunctionIndentity.VIRUS_WAREHOUSE_UPDATE -> VirusLibraryUpdateFragment()
            FunctionIndentity.CAMERA_DETECTION -> CameraScanFragment()
            else -> null
        }
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
    }
}

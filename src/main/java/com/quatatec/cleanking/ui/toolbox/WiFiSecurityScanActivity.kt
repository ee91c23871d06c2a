/*
 * Shows the WiFi security scan fragment in the toolbox container layout. It uses a transparent
 * status bar, and injection goes through ActivityComponent.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.toolbox.presenter.WiFiSecurityScanPresenter

class WiFiSecurityScanActivity : BaseActivity<WiFiSecurityScanPresenter>() {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        // The fragment is added only on a fresh start, because after recreation the restored
        // fragment already fills the container.
        if (savedInstanceState == null) {
            addFragment(WiFiSecurityScanFragment())
        }
    }

    /**
     * This commit does not throw after state saving, at the cost of possibly dropping the
     * transaction.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getLayoutId() = R.layout.activity_toolbox

    override fun netError() {

    }
}

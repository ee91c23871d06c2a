/*
 * Hosts the payment environment screen in the shared toolbox layout: it sets a transparent status
 * bar and adds a PayEnvironmentFragment only on first creation, because after recreation the
 * fragment manager restores it.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.toolbox.presenter.PayEnvironmentPresenter

class PayEnvironmentActivity : BaseActivity<PayEnvironmentPresenter>() {
    override fun getLayoutId() = R.layout.activity_toolbox

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {
    }


    override fun netError() {
    }

    override fun onBackPressed() {
        // Back keeps the default behaviour here, unlike the camera scan host, which routes it to
        // its fragment.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        if (savedInstanceState == null) {
            addFragment(PayEnvironmentFragment())
        }
    }

    private fun addFragment(fragment: Fragment) {
        // commitAllowingStateLoss commits without throwing even if the activity state was already
        // saved.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
    }
}

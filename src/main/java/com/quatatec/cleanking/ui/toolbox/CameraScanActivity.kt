/*
 * Hosts the camera scan screen: it sets a transparent status bar, adds a CameraScanFragment to the
 * container on first creation only, and hands the back key to that fragment instead of closing.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.toolbox.presenter.CameraScanPresenter

class CameraScanActivity : BaseActivity<CameraScanPresenter>() {

    private val mCameraScanFragment = CameraScanFragment()

    override fun getLayoutId() = R.layout.activity_toolbox

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initView() {
    }

    override fun netError() {
    }

    override fun onBackPressed() {
        // The fragment found in the container is used first because, after recreation, it is the
        // restored instance and the field is a new unattached one; super is not called, so the
        // fragment decides whether the activity finishes.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? CameraScanFragment
        (fragment ?: mCameraScanFragment).onActivityBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        if (savedInstanceState == null) {
            addFragment(mCameraScanFragment)
        }
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }
}

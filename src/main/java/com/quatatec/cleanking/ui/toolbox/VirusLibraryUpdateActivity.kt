/*
 * Hosts the virus-library update page. It puts VirusLibraryUpdateFragment into the shared toolbox
 * layout and injects its presenter through the activity component.
 */
package com.quatatec.cleanking.ui.toolbox

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.ui.toolbox.presenter.VirusLibraryUpdatePresenter

/**
 * 病毒库更新: hosts VirusLibraryUpdateFragment in R.id.fragment_container of the shared
 * activity_toolbox layout.
 */
class VirusLibraryUpdateActivity : BaseActivity<VirusLibraryUpdatePresenter>() {

    override fun getLayoutId() = R.layout.activity_toolbox

    override fun inject(activityComponent: ActivityComponent) {
        // The presenter is supplied by this injection, so it must run before the presenter is
        // used.
        activityComponent.inject(this)
    }

    override fun initView() {
    }

    override fun netError() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        // After recreation, the fragment manager restores the fragment it already holds. Adding
        // another here would stack two update pages.
        if (savedInstanceState == null) {
            addFragment(VirusLibraryUpdateFragment())
        }
    }

    private fun addFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the add go through even if the state has already been
        // saved, instead of throwing.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
    }
}

package com.quatatec.cleanking.ui.softwarecheck.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatatec.cleanking.R
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckStartFragment

/**
 * 软件检测: hosts SoftCheckStartFragment in R.id.frame_layout; the checking page is added over it
 * into the same container. Back goes to the top page first.
 */
class SoftCheckActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        StatusBarUtil.setTransparentForWindow(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, SoftCheckStartFragment())
                    .commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull()
        if (top is BaseFragment && top.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}

package com.quatatec.cleanking.ui.battery.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatatec.cleanking.R
import com.quatatec.cleanking.common.utils.StatusBarUtil
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.battery.fragment.BatteryInfoFragment

/**
 * 电池医生: hosts BatteryInfoFragment in R.id.frame_layout; the optimise page is added over it
 * into the same container. Back goes to the top page first.
 */
class BatteryInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        StatusBarUtil.setTransparentForWindow(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_layout, BatteryInfoFragment())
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

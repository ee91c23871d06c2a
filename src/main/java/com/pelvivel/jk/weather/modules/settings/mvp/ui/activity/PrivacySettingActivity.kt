/*
 * Privacy settings screen that binds its layout, colours the status bar from a colour resource,
 * and wires the back button and three rows to listener objects that each receive this activity.
 * goToSetting hands off to AdLauncher to open the app settings.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelvivel.jk.weather.R
import com.pelvivel.jk.weather.databinding.ActivityPrivacySettingBinding
import unnamed.AdLauncher
import unnamed.BackClickListener
import unnamed.Layout1ClickListener
import unnamed.Layout2ClickListener
import unnamed.Layout3ClickListener
import unnamed.StatusBarColorUtils
import unnamed.StatusBarUtils

class PrivacySettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityPrivacySettingBinding
    fun goToSetting() {
        AdLauncher.openAppSettings(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before the listener wiring below; reading the lateinit
        // field earlier throws UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView<ActivityPrivacySettingBinding>(this, R.layout.activity_privacy_setting)
        StatusBarColorUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.jk_comm_bg_color), 0)
        StatusBarUtils.setStatusBarMode(this, true, false)
        binding.backImg.setOnClickListener(BackClickListener(this))
        binding.layout1.setOnClickListener(Layout1ClickListener(this))
        binding.layout2.setOnClickListener(Layout2ClickListener(this))
        binding.layout3.setOnClickListener(Layout3ClickListener(this))
    }
}

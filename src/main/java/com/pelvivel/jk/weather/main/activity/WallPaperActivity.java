package com.pelvivel.jk.weather.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.quatatec.adengine.utils.AdMmkvUtil;

import unnamed.PreferenceUtils;

/**
 * Wallpaper offer shown by the splash screen instead of going straight to the main page: records
 * that it was shown (FIRST_SET_WALLPAPER off, FIRST_SET_WALLPAPER_TIME now, which the splash checks),
 * opens the system wallpaper picker, and then goes on to the main page as a cold start.
 */
public class WallPaperActivity extends BaseBusinessActivity {
    public static final int REQUEST_SET_WALLPAPER = 300;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtils.putBoolean("FIRST_SET_WALLPAPER", false);
        AdMmkvUtil.saveLong("FIRST_SET_WALLPAPER_TIME", System.currentTimeMillis());
        try {
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null), REQUEST_SET_WALLPAPER);
        } catch (Exception e) {
            goToMain();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_WALLPAPER) {
            goToMain();
        }
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("start_mode", "start_cold");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}

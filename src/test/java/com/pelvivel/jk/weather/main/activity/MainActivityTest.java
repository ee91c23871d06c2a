package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;
import com.pelvivel.jk.weather.stubserver.Days15Api;


import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A 15-day weather notification click (NotificationClickReceiver: from = click_notification_day15)
 * reaches the running, singleTask MainActivity and selects its 15-day tab, which lists the followed
 * city's days from the API stand-in under its name; the drawer is locked there. Back then goes to
 * the home tab, where the drawer opens on the followed city, and, there, exits.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void day15NotificationSelectsThe15DayTab() throws Exception {
        AfterConsent.startFollowing("330100", "杭州");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.navigationController.getSelected());

        Intent intent = new Intent(activity, MainActivity.class)
                .putExtra(MainActivity.FROM_KEY, MainActivity.CLICK_NOTIFICATION_DAY15)
                .putExtra("type", "7");
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.navigationController.getSelected());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("WeatherDetailMainFragment", activity.mBaseFragmentPagerAdapter.getCurrentTab(1).getSimpleName());

        // The 15-day page lists the days the stand-in server computed for the followed city.
        WeatherDetailMainFragment days15 = (WeatherDetailMainFragment) activity.mBaseFragmentPagerAdapter.getPrimaryItem(1);
        MainLooperWait.until(() -> days15.getDays() != null);
        assertEquals(16, days15.getDays().days.size());
        assertEquals(Days15Api.maxTemperature("330100", 0), days15.getDays().days.get(0).temperature.max, 0.5);
        assertEquals("杭州", ((TextView) days15.requireView().findViewById(R.id.days15_title)).getText().toString());

        // Back on the 15-day tab (today selected) returns to the home tab; Back there exits.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, activity.navigationController.getSelected());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        // The opened drawer lists the city followed before the start.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup row = (ViewGroup) ((ViewGroup) activity.leftDrawerllyt.getChildAt(1)).getChildAt(0);
        assertEquals("杭州", ((TextView) row.getChildAt(0)).getText().toString());
        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}

package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A 15-day weather notification click (NotificationClickReceiver: from = click_notification_day15)
 * reaches the running, singleTask MainActivity and selects its 15-day tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void day15NotificationSelectsThe15DayTab() {
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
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
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("WeatherDetailMainFragment", activity.mBaseFragmentPagerAdapter.getCurrentTab(1).getSimpleName());
    }
}

package com.pelvivel.jk.weather.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.config.AdsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The home list's ad slot (position 2, M_365_home02_lifeindex) gets the engine's view once scrolled to.
 * With the second floor on in the server's config, pulling the home list down opens the "second
 * floor" and shows its ad (365_home_2F_bigpig); Back closes it before the page's exit flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a phone's height: the list's first item (the weather header) is shown whole
public class HomeSecondFloorTest {

    @Test
    public void pullDownOpensTheSecondFloorAd() throws Exception {
        AfterConsent.startFollowing("101020100", "上海");
        Activity any = Robolectric.buildActivity(Activity.class).setup().get();
        new ConfigRequest().requestConfigData(any);
        NiuAdEngine.refAdConfig(any);
        MainLooperWait.until(() -> AppConfig.getInstance().getGlobalConfigBean().isOpenSecondFloor()
                && AdsConfig.getInstance(any).getConfig("365_home_2F_bigpig") != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeMainFragment home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        ViewGroup floor = home.pullLoad.findViewById(R.id.home_second_floor_flyt);
        ViewGroup list = home.pullLoad.findViewById(R.id.home_recyclerview);
        assertEquals(0, list.getTop());

        // Robolectric's window session never flags the app window visible (it stays GONE); the system does on showing the page.
        main.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        home.mRecyclerView.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        AdsHalfItemHolder slot = (AdsHalfItemHolder) home.mRecyclerView.findViewHolderForAdapterPosition(2);
        home.mRecyclerView.smoothScrollBy(0, 1); // at rest the page asks its slots to load (1px up would hide the empty 0px slot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainLooperWait.until(() -> slot.mRootView.getChildCount() > 0);
        home.mRecyclerView.scrollBy(0, -10000); // back to the top by scrolling: the pull view learns "at top" from onScrolled
        shadowOf(Looper.getMainLooper()).idle();

        touch(home, MotionEvent.ACTION_DOWN, 100);
        touch(home, MotionEvent.ACTION_MOVE, 200);
        touch(home, MotionEvent.ACTION_MOVE, 300);
        touch(home, MotionEvent.ACTION_UP, 400);
        MainLooperWait.until(() -> floor.getChildCount() > 0);
        assertEquals(floor.getMeasuredHeight(), ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin);

        boolean[] exited = {false};
        home.onBackDownFromActivity(() -> exited[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exited[0]);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).topMargin);
        home.onBackDownFromActivity(() -> exited[0] = true);
        assertTrue(exited[0]);
    }

    private static void touch(HomeMainFragment home, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        home.pullLoad.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

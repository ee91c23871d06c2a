/*
 * Checks that statistics events reach the SDK's in-memory store. The store is emptied before
 * MainActivity starts, so every lookup can only match events recorded during this run. The test
 * waits for the home list to reach three items, then gives the RecyclerView an exact size and
 * layout so its view holders exist before the first life-index tile is clicked. Idling the main
 * looper after the tab click lets posted work record the click and the home page's end event. find
 * returns the first stored event matching both type and code, and fails with the whole store's
 * contents when nothing matches.
 */
package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.Taps;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.quatatec.plus.statistic.manager.StatisticManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.robolectric.Shadows.shadowOf;

/**
 * Opening the home page, clicking a life-index item and switching to the 15-day tab each leave
 * their event, with its code and properties, in the statistics SDK's store.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStatisticTest {

    @Test
    public void homeShowLifeIndexClickAndTabSwitchReachTheStore() throws Exception {
        AfterConsent.startFollowing("101020100", "上海");
        // Cleared after the consent start and before the activity, so events left from earlier
        // starts cannot satisfy the lookups.
        StatisticManager.getInstance().clearEvents();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMainFragment home = (HomeMainFragment) activity.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // The page_start lookup waits until the list has its three items; asking earlier could
        // find no home_show event.
        MainLooperWait.until(() -> home.mAdapter != null && home.mAdapter.getItemCount() == 3);
        assertEquals("天气主页展示", find("page_start", "home_show").eventName);

        // A tap on the first life index.
        Taps.forgetLast();
        // Without an exact measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        home.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.mRecyclerView.layout(0, 0, 1080, 1920);
        // Adapter position 1 is the life-index grid. The clicked tile's item 0 supplies the
        // expected content_title.
        LivingItemHolder living = (LivingItemHolder) home.mRecyclerView.findViewHolderForAdapterPosition(1);
        living.mGridView.getChildAt(0).performClick();
        StatisticManager.Event click = find("click", "lifeindex_click");
        assertEquals("生活指数模块点击", click.eventName);
        assertEquals("home_page", click.properties.getString("current_page_id"));
        assertEquals(living.mLivingAdapter.getItem(0).name, click.properties.getString("content_title"));
        assertEquals("(2,1)", click.properties.getString("position_id"));

        // A tap on the 15-day tab: its tab click, and the end of the home show.
        ((ViewGroup) activity.mainTabItem.getParent()).getChildAt(1).performClick();
        // Runs the work the tab click posted, so the tab_click and page_end events are stored
        // before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        StatisticManager.Event tab = find("click", "tab_click");
        assertEquals("tab_page", tab.properties.getString("current_page_id"));
        assertEquals("15day_tab", tab.properties.getString("content_title"));
        StatisticManager.Event end = find("page_end", "home_show");
        assertEquals("home_page", end.properties.getString("current_page_id"));
        assertEquals("home_show", end.properties.getString("source_page_id"));
    }

    /**
     * Scans events in the store's order and returns the first one whose type and eventCode both
     * match.
     */
    private static StatisticManager.Event find(String type, String eventCode) {
        for (StatisticManager.Event event : StatisticManager.getInstance().getEvents()) {
            if (event.type.equals(type) && event.eventCode.equals(eventCode)) {
                return event;
            }
        }
        // assertNotNull with a null value always fails, carrying the store's contents in its
        // message. The return after it only satisfies the compiler.
        assertNotNull("no " + type + " " + eventCode + " in " + StatisticManager.getInstance().getEvents(), null);
        return null;
    }
}

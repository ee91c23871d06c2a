/*
 * Adds NewsTabFragment to a bare FragmentActivity and checks the channel tabs, the first channel's
 * feed, paging on scroll, a second tab's feed, and recovery through the retry view after a failed
 * load. Each step polls with MainLooperWait until the fragment's views fill in. The expected
 * titles have the form "<channel> · 资讯 <n>".
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;

import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/**
 * The news tab shows one tab per channel the API stand-in answers, and the first channel's page
 * lists that channel's feed items.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTabFragmentTest {
    /**
     * Expected tab labels, in order; both the tab count and each label are checked against this
     * array.
     */
    private static final String[] CHANNELS = {"推荐", "本地", "天气", "科技", "健康", "娱乐"};

    @Test
    public void showsChannelTabsAndFirstChannelFeed() throws Exception {
        // What the splash page does once the user agrees to the privacy terms.
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        // commitNow adds the fragment synchronously, so mSmartTabLayout exists when it is read
        // below.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTabFragment news = new NewsTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();

        // The tab layout's first child is the strip that holds one TextView per channel.
        ViewGroup tabStrip = (ViewGroup) news.mSmartTabLayout.getChildAt(0);
        MainLooperWait.until(() -> tabStrip.getChildCount() > 0);
        assertEquals(CHANNELS.length, tabStrip.getChildCount());
        for (int i = 0; i < CHANNELS.length; i++) {
            assertEquals(CHANNELS[i], ((TextView) tabStrip.getChildAt(i)).getText().toString());
        }

        // The pager creates each page's RecyclerView later, so the wait needs both the view and
        // items in its adapter.
        MainLooperWait.until(() -> news.mNewsPagerAdapter.getChildRecyclerView(0) != null
                && news.mNewsPagerAdapter.getChildRecyclerView(0).getAdapter().getItemCount() > 0);
        RecyclerView list = news.mNewsPagerAdapter.getChildRecyclerView(0);
        // One page of the feed is 10 items; the scroll below must bring this to 20.
        assertEquals(10, list.getAdapter().getItemCount());
        // Views are measured and laid out by hand so that rows are bound and the list has children
        // to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.tv_info_stream_title);
        assertEquals("推荐 · 资讯 1", firstTitle.getText().toString());

        // Scrolling to the end of the list loads the channel's next page.
        list.layout(0, 0, 1080, 400);
        // A height of 400 leaves item 9 off screen, so this scroll reaches the end of the list and
        // triggers the next page.
        list.smoothScrollToPosition(9);
        // Each step advances the main looper by 50 ms for the scroll animation, up to 400 steps,
        // and stops once more than 10 items are present.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The short real sleep gives the next page's response time to arrive off the main
            // thread.
            Thread.sleep(10);
        }
        assertEquals(20, list.getAdapter().getItemCount());

        // Another tab shows that channel's feed.
        news.mViewPager.setCurrentItem(1);
        // The second tab's page is created only once the pager moves to it, hence the same wait as
        // for the first tab.
        MainLooperWait.until(() -> news.mNewsPagerAdapter.getChildRecyclerView(1) != null
                && news.mNewsPagerAdapter.getChildRecyclerView(1).getAdapter().getItemCount() > 0);
        RecyclerView local = news.mNewsPagerAdapter.getChildRecyclerView(1);
        local.measure(0, 0);
        local.layout(0, 0, 1080, 1920);
        assertEquals(CHANNELS[1] + " · 资讯 1",
                ((TextView) local.getChildAt(0).findViewById(R.id.tv_info_stream_title)).getText().toString());
    }

    @Test
    public void serverOutOfReachShowsRetryThatLoadsTheChannels() throws Exception {
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        // Port 1 on loopback normally refuses connections, so the first channel request fails and
        // the status view shows.
        System.setProperty("weather.api.base_url", "http://127.0.0.1:1/");
        NewsTabFragment news = new NewsTabFragment();
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
            MainLooperWait.until(() -> visibleRetry(news.noNetWork) != null);
        } finally {
            System.clearProperty("weather.api.base_url");
        }
        Taps.forgetLast();
        visibleRetry(news.noNetWork).performClick();
        ViewGroup tabStrip = (ViewGroup) news.mSmartTabLayout.getChildAt(0);
        // A successful retry fills the strip with every channel.
        MainLooperWait.until(() -> tabStrip.getChildCount() == CHANNELS.length);
    }

    /** The status view's shown retry text (empty or error view), null while none shows. */
    private static View visibleRetry(ViewGroup status) {
        // Returns the first visible TextView child while the status view itself is visible; it
        // returns null when the status view is hidden or has no children.
        for (int i = 0; i < status.getChildCount(); i++) {
            View child = status.getChildAt(i);
            if (status.getVisibility() == View.VISIBLE && child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }
}

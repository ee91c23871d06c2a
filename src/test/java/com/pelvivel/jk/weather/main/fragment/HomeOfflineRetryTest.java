/*
 * Points the app's base URL at a loopback address on port 1, starts MainActivity and waits for the
 * home fragment's no-network overlay with an empty list. It then clears the property so requests
 * go to the default base URL again, clicks the overlay's refresh button and waits for list items.
 * The property is cleared once more in finally so it cannot outlive the test.
 */
package com.pelvivel.jk.weather.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jess.arms.integration.RepositoryManager;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/**
 * With the API server out of reach the home tab shows its no-network overlay; once the server
 * answers again, the overlay's refresh button loads the followed city's weather and hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOfflineRetryTest {

    @Test
    public void overlayShowsWhenServerIsDownAndRefreshRetries() throws Exception {
        AfterConsent.startFollowing("101010100", "北京");

        // Must be set before MainActivity starts, so the home page's first request goes to this
        // address and fails to connect.
        System.setProperty(RepositoryManager.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeMainFragment home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
            MainLooperWait.until(() -> home.mUnNetworkHelper.rootView.getVisibility() == View.VISIBLE);
            assertEquals(0, home.mAdapter.getItemCount());

            // Cleared before the click, so the retry reaches the default server.
            System.clearProperty(RepositoryManager.BASE_URL_PROPERTY);
            Taps.forgetLast();
            home.mUnNetworkHelper.netwrokRefresh.performClick();
            MainLooperWait.until(() -> home.mAdapter.getItemCount() > 0);
            assertEquals(View.GONE, home.mUnNetworkHelper.rootView.getVisibility());
            assertEquals("北京", home.mCurrentCity.getCityName());
        } finally {
            // Covers the path where an assertion fails before the earlier clear.
            System.clearProperty(RepositoryManager.BASE_URL_PROPERTY);
        }
    }
}

package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.stubserver.AirApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * With the API stand-in's config (air-quality switch on) cached, MainActivity has the air tab; it
 * shows the followed city's name and the AQI the server computed for it, its 24-hour and 15-day
 * lists, and a health tile opens its advice dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityTabTest {
    /**
     * Area code used both for the followed city and for every AirApi lookup.
     */
    private static final String CITY = "330100";

    @Test
    public void airTabShowsTheCitysAqiListsAndHealthAdvice() throws Exception {
        AfterConsent.startFollowing(CITY, "杭州");
        new ConfigRequest().requestConfigData(Robolectric.buildActivity(Activity.class).setup().get());
        // Waited for before MainActivity is built, because the test expects the new activity's
        // tabs to include the air tab.
        MainLooperWait.until(AppConfigHelper::isOpenAirQualityTab);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int tab = main.mAirTab.index;
        assertEquals(NewAirQualityFragment.class, main.mBaseFragmentPagerAdapter.getCurrentTab(tab));
        main.navigationController.setSelect(tab);
        MainLooperWait.until(() -> main.mBaseFragmentPagerAdapter.getPrimaryItem(tab) != null
                && main.mBaseFragmentPagerAdapter.getPrimaryItem(tab).getView() != null);
        NewAirQualityFragment air = (NewAirQualityFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(tab);
        RecyclerView list = air.mRecyclerView;

        String aqi = String.valueOf(AirApi.baseAqi(CITY));
        // Waits for the view to exist and to show the server's AQI, so an earlier text in that
        // view does not end the wait.
        MainLooperWait.until(() -> list.findViewById(R.id.air_realtime_aqi) != null
                && aqi.equals(text(list.findViewById(R.id.air_realtime_aqi))));
        assertEquals("杭州", text(air.tvTitle));

        // Items 3, 4 and 1 hold the 24-hour row, the 16-entry daily row and the health tiles. The
        // daily row is checked at index 2 against dayAqi(CITY, 2).
        View hours = item(list, 3, R.id.ll_home_hour24_layout);
        MainLooperWait.until(() -> ((LinearLayout) hours).getChildCount() == 24);
        assertEquals(String.valueOf(AirApi.hourAqi(CITY, 5)), text(((LinearLayout) hours).getChildAt(5).findViewById(R.id.tv_aqi)));
        View days = item(list, 4, R.id.ll_fifteen_day_weather);
        MainLooperWait.until(() -> ((LinearLayout) days).getChildCount() == 16);
        assertEquals(String.valueOf(AirApi.dayAqi(CITY, 2)), text(((LinearLayout) days).getChildAt(2).findViewById(R.id.weather_aqi)));

        View health = item(list, 1, R.id.ll_health);
        // A non-empty tile text shows the health data is bound before the tile is clicked.
        MainLooperWait.until(() -> !text(health.findViewById(R.id.tv_kongtiao)).isEmpty());
        health.findViewById(R.id.ll_healthy0).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables clicks (a static) on the main looper
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("空调开启", shadowOf(dialog).getTitle().toString());
        // The advice message must quote the same AQI text the real-time view showed.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("AQI " + aqi));
    }

    /** The view with the given id in the list's item at position (scrolled to it). */
    private static View item(RecyclerView list, int position, int id) throws InterruptedException {
        // scrollToPosition only requests the scroll; the holder appears after a later layout pass,
        // hence the wait.
        list.scrollToPosition(position);
        MainLooperWait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}

package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.stubserver.WeatherApi;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * First start without a followed city: the home tab opens the add-city page; a searched city that
 * is picked there becomes the default city and the home page shows its weather from the API stand-in;
 * the left drawer lists it with today's temperatures.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartAddCityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pickedCityIsFollowedAndShownOnHome() throws Exception {
        // A first start, behind the consent: no followed city.
        AfterConsent.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLooperWait.until(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(AddCityActivity.class.getName(), opened.intent.getComponent().getClassName());

        AddCityActivity addCity = Robolectric.buildActivity(AddCityActivity.class, opened.intent).setup().get();
        ((EditText) addCity.findViewById(R.id.addcity_search_edit)).setText("深圳");
        RecyclerView results = addCity.findViewById(R.id.addcity_search_list);
        MainLooperWait.until(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).findViewById(R.id.rl_area_root).performClick();
        MainLooperWait.until(addCity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(addCity).getResultCode());
        assertEquals("深圳", AttentionCityHelper.selectDefaultedAttentionCity().getCityName());

        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(addCity).getResultIntent());
        HomeMainFragment home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        MainLooperWait.until(() -> home.mAdapter.getItemCount() > 0);
        assertEquals("深圳", home.mCurrentCity.getCityName());
        // Header, the life-index grid from the server's livingList, and the ad slot under it.
        assertEquals(3, home.mAdapter.getItemCount());

        // The opened left drawer lists the city with today's min~max as the stand-in served them.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> served = (Map<String, Object>) WeatherApi.handle("/weather/v1/group",
                Collections.singletonMap("areaCode", home.mCurrentCity.getAreaCode()), System.currentTimeMillis());
        Map<String, Object> today = (Map<String, Object>) ((List<Object>) served.get("days")).get(0);
        ViewGroup row = (ViewGroup) ((ViewGroup) main.leftDrawerllyt.getChildAt(1)).getChildAt(0);
        assertEquals("深圳", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals(today.get("minTemperature") + "~" + today.get("maxTemperature") + "°",
                ((TextView) row.getChildAt(1)).getText().toString());
    }
}

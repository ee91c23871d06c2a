package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.stubserver.AirApi;
import com.pelvivel.jk.weather.stubserver.ApiStubServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityContract;
import unnamed.WeatherGroupData;

/**
 * The air-quality presenter asks the API stand-in for a city's group data and hands the page the
 * AQI figures the server worked out for that city: the real-time AQI and the next 24 hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AirQualityPresenterTest {
    /**
     * Type codes passed into getWeatherGroup and handed back in the callback. The view keeps the
     * TYPE_AIR_COMPOSE result apart from the others.
     */
    private static final int TYPE_AIR_COMPOSE = 0;
    private static final int TYPE_AIR_QUALITY = 2;

    @Test
    public void presenterDeliversTheServersAqiForTheCity() throws Exception {
        // The base-URL setting: the in-process API stand-in.
        System.setProperty("weather.api.base_url", ApiStubServer.startShared());
        RecordingView view = new RecordingView();
        AirQualityFragmentPresenter presenter = new AirQualityFragmentPresenter(view);

        // Two different cities, so a presenter that returned one city's data for both would fail
        // the per-city checks.
        presenter.getWeatherGroup("101010100", "", "", "realTime", TYPE_AIR_QUALITY, false);
        presenter.getWeatherGroup("101280101", "", "", "realTime", TYPE_AIR_QUALITY, false);
        presenter.getWeatherGroup("101010100", "", "", "sixteenDay,seventyTwoHours", TYPE_AIR_COMPOSE, true);
        // Requires exactly three callbacks, all successful with data, before any result is
        // inspected.
        awaitResults(view, 3);

        WeatherGroupData beijing = view.result(TYPE_AIR_QUALITY, "101010100");
        assertEquals(AirApi.baseAqi("101010100"), beijing.getRealtimeBean().getAir_quality().aqi.getChn(), 0.0);
        WeatherGroupData guangzhou = view.result(TYPE_AIR_QUALITY, "101280101");
        assertEquals(AirApi.baseAqi("101280101"), guangzhou.getRealtimeBean().getAir_quality().aqi.getChn(), 0.0);
        // Guards the checks above: if both cities had the same AQI, mixing up their results would
        // go unnoticed.
        assertNotEquals(AirApi.baseAqi("101010100"), AirApi.baseAqi("101280101"));

        WeatherGroupData compose = view.compose;
        assertEquals(24, compose.getHours72ItemBean().hour24Data.size());
        assertEquals(AirApi.hourAqi("101010100", 3), compose.getHours72ItemBean().hour24Data.get(3).aqi.value.chn, 0.0);
        assertEquals(16, compose.getDays16ItemBean().day16List.size());
        assertEquals(AirApi.dayAqi("101010100", 1), compose.getDays16ItemBean().day16List.get(1).aqi.avg.chn, 0.0);
    }

    /**
     * Each round idles the main looper to run callbacks posted there, then sleeps 20 ms so network
     * threads can progress. The loop stops at the count or the ten-second deadline. The
     * exact-count assertion then fails on too few callbacks, as does the success flag.
     */
    private static void awaitResults(RecordingView view, int count) {
        long end = System.currentTimeMillis() + 10_000;
        while (view.calls.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(count, view.calls.size());
        assertTrue(view.allSucceeded);
    }

    /**
     * A test double for the page that only records air-quality callbacks. Its other contract
     * methods do nothing.
     */
    private static class RecordingView implements AirQualityContract.View {
        final List<WeatherGroupData> calls = new ArrayList<>();
        WeatherGroupData compose;
        boolean allSucceeded = true;

        /**
         * Returns the first recorded result whose real-time part carries the area code. It throws
         * AssertionError when none matches.
         */
        WeatherGroupData result(int type, String areaCode) {
            for (WeatherGroupData data : calls) {
                if (data.getRealtimeBean() != null && areaCode.equals(data.getRealtimeBean().areaCode)) {
                    return data;
                }
            }
            throw new AssertionError("no real-time result for " + areaCode);
        }

        @Override
        public void setAirQualityCollection(WeatherGroupData data, int type, boolean isSucc, boolean isShowToast,
                                            boolean isCache, boolean isSilentRequest) {
            // The &= keeps the flag false once any callback reports failure or delivers null data.
            allSucceeded &= isSucc && data != null;
            // Failed and null results are still recorded, so the count is reached and the failure
            // shows through allSucceeded instead of a timeout.
            calls.add(data);
            if (type == TYPE_AIR_COMPOSE) {
                compose = data;
            }
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        }

        @Override
        public void showMessage(@NonNull String message) {
        }

        @Override
        public void launchActivity(@NonNull Intent intent) {
        }

        @Override
        public void killMyself() {
        }
    }
}

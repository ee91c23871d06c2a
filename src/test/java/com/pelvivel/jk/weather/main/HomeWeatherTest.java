/*
 * Runs the real request path against a local stub server. A system property points the base URL at
 * the server, and the presenter is wired by hand with the model, error handler and application. A
 * fake view captures the initRealTimeData call. The expected values come from calling
 * WeatherApi.handle directly with the same area code, so the test compares against what the stub
 * serves rather than fixed numbers. The captured data are then bound into a HomeItemHolder to
 * check the text it shows.
 */
package com.pelvivel.jk.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.integration.RepositoryManager;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.stubserver.AirApi;
import com.pelvivel.jk.weather.stubserver.ApiStubServer;
import com.pelvivel.jk.weather.stubserver.WeatherApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.WeatherContract;

/**
 * The home weather of a followed city comes from the API stand-in through WeatherModel and
 * WeatherPresenter, and the home header item shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void followedCityGetsTheServersWeather() throws Exception {
        ApiStubServer server = new ApiStubServer(0);
        server.start();
        // Set before the component is built, and cleared in finally so the property doesn't leak
        // into later tests in the same JVM.
        System.setProperty(RepositoryManager.BASE_URL_PROPERTY, server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppComponentImpl component = new AppComponentImpl(app, null);
            RealTimeWeatherBean[] shown = new RealTimeWeatherBean[1];
            WeatherContract.View view = new WeatherContract.View() {
                @Override public void initRealTimeData(RealTimeWeatherBean bean) { shown[0] = bean; }
                // A failure callback throws, so the test ends at once instead of polling until the
                // limit.
                @Override public void onWeatherFailed() { throw new AssertionError("request failed"); }
                @Override public void showMessage(String message) { }
                @Override public void launchActivity(Intent intent) { }
                @Override public void killMyself() { }
            };
            WeatherModel model = new WeatherModel(component.repositoryManager());
            WeatherPresenter presenter = new WeatherPresenter(model, view);
            // Assigned directly because the presenter is created with new rather than through
            // injection.
            presenter.mErrorHandler = component.rxErrorHandler();
            presenter.mApplication = app;

            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode("101020100");
            city.setCityName("上海");
            city.setIsDefault(1);
            // The reply is produced on other threads and handed back through the main looper, so
            // the loop below alternates sleeping and idling; 200 rounds of 25 ms allow about 5
            // seconds.
            presenter.requestWeatherGroupData(city, "home_page");
            for (int i = 0; i < 200 && shown[0] == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no weather shown", shown[0]);

            Map<String, Object> expected = (Map<String, Object>) WeatherApi.handle("/weather/v1/group",
                    Collections.singletonMap("areaCode", "101020100"), System.currentTimeMillis());
            Map<String, Object> realTime = (Map<String, Object>) expected.get("realTime");
            Map<String, Object> today = (Map<String, Object>) ((List<Object>) expected.get("days")).get(0);
            assertEquals("上海", shown[0].cityName);
            assertEquals(realTime.get("windDirection"), shown[0].getWindDirectionDesc());
            assertEquals(realTime.get("windSpeed"), shown[0].getWindSpeedDesc());
            // Compared as doubles with a tiny tolerance, because the parsed JSON number may be an
            // integer or a floating-point type.
            assertEquals(((Number) realTime.get("humidity")).doubleValue(), shown[0].humidity, 1e-9);
            assertEquals(AirApi.baseAqi("101020100"), shown[0].getAirQualityValue(), 1e-9);
            assertEquals(today.get("maxTemperature"), presenter.mWeatherBean.days.get(0).maxTemperature);
            assertEquals(today.get("minTemperature"), presenter.mWeatherBean.days.get(0).minTemperature);

            // The home header item shows them.
            View row = LayoutInflater.from(app).inflate(R.layout.item_home_weather, new FrameLayout(app), false);
            HomeItemHolder holder = new HomeItemHolder(row, null, null);
            HomeItemBean item = new HomeItemBean();
            item.realTime = shown[0];
            item.weather = presenter.mWeatherBean;
            holder.bindData(item, Collections.emptyList());
            // The header rounds the temperature: 23.5 becomes 24 and 23.4 becomes 23.
            assertEquals(String.valueOf(Math.round(shown[0].temperature)), holder.temperTv.getText().toString());
            assertEquals(realTime.get("windDirection"), holder.speedDescTv.getText().toString());
            assertEquals(realTime.get("humidity") + "%", holder.humidityValueTv.getText().toString());
            // Today's range appears as min/max followed by the degree sign, for example 18/26°.
            assertEquals(today.get("minTemperature") + "/" + today.get("maxTemperature") + "°",
                    holder.dayCommView.temperTv.getText().toString());
        } finally {
            System.clearProperty(RepositoryManager.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}

/*
 * Drives the forecast video page through its first load, a load-more and a pull-to-refresh,
 * checking the adapter's item count and the page counter after each. The page is opened with a
 * WeatherVideoBean extra, and each step waits on the page's own loading flags before asserting.
 * The page size comes from VideoApi.PAGE_SIZE, so the counts follow it.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.stubserver.VideoApi;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.WeatherLoadMoreListener;
import unnamed.WeatherRefreshListener;

/**
 * The forecast video page lists the default city's videos from the API stand-in, one page at a
 * time; a load-more appends the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastActivityTest {

    @Test
    public void showsFirstPageAndLoadMoreAppendsNext() throws Exception {
        AfterConsent.startFollowing("101280601", "深圳");

        WeatherVideoBean opened = new WeatherVideoBean();
        opened.id = "101280601-today";
        Intent intent = new Intent(MainApp.sApplication, WeatherForecastActivity.class)
                .putExtra(WeatherForecastActivity.weatherForecastResponseEntityKey, opened);
        WeatherForecastActivity page = Robolectric.buildActivity(WeatherForecastActivity.class, intent).setup().get();
        // Both flags must clear: mIsLoadData alone could already be false before the first request
        // starts.
        MainLooperWait.until(() -> !page.mIsLoadData && !page.mFirstRequest);
        assertEquals(VideoApi.PAGE_SIZE, page.videoAdapter.getItemCount());
        // mCurPageNum holds the next page to request, so it is 2 after the first page has loaded.
        assertEquals(2, page.mCurPageNum);

        // The listener is called directly instead of through a swipe gesture on
        // mSmartRefreshLayout.
        new WeatherLoadMoreListener(page).onLoadMore(page.mSmartRefreshLayout);
        MainLooperWait.until(() -> !page.mIsLoadData);
        assertEquals(2 * VideoApi.PAGE_SIZE, page.videoAdapter.getItemCount());
        // A load-more appends: 2 pages give 2 × PAGE_SIZE items, and the counter moves on to 3.
        assertEquals(3, page.mCurPageNum);

        // Pull-to-refresh starts again from the first page; Back closes the page.
        new WeatherRefreshListener(page).onRefresh(page.mSmartRefreshLayout);
        MainLooperWait.until(() -> !page.mIsLoadData);
        // A refresh replaces the list rather than appending, so the count drops back to one page.
        assertEquals(VideoApi.PAGE_SIZE, page.videoAdapter.getItemCount());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}

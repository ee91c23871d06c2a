/*
 * Sends one page click and one ad click through their two app helpers and reads back the single
 * StatisticManager event list, which must hold both in call order. The page event carries the home
 * page id and the position passed in. The ad event carries the ad position id and the page id from
 * its AdEventData.
 */
package com.quatatec.statistic;

import static org.junit.Assert.assertEquals;

import com.quatatec.adengine.utils.buried.AdEventData;
import com.quatatec.adengine.utils.buried.NiuPlusAdBuriedUtils;
import com.quatatec.plus.statistic.manager.StatisticManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A page click (NiuDataAPI path) and an ad click (NiuPlusBuriedPointUtils path) land in the one SDK store. */
@RunWith(RobolectricTestRunner.class)
public class StatisticSinkTest {

    @Test
    public void pageAndAdEventsReachTheSdkStore() throws Exception {
        // The store is a singleton, so earlier events are cleared to make the count exactly two.
        StatisticManager.getInstance().clearEvents();

        HomePageStatisticUtil.hourClick("3");
        NiuPlusAdBuriedUtils.INSTANCE.trackAdClick(new AdEventData("M_365_home_1", "首页广告", "home_page"));

        List<StatisticManager.Event> events = StatisticManager.getInstance().getEvents();
        assertEquals(2, events.size());

        StatisticManager.Event click = events.get(0);
        assertEquals("24hour_click", click.eventCode);
        assertEquals("24小时模块点击", click.eventName);
        assertEquals("home_page", click.properties.getString("current_page_id"));
        assertEquals("3", click.properties.getString("position_id"));

        StatisticManager.Event ad = events.get(1);
        assertEquals("ad_click", ad.eventCode);
        assertEquals("M_365_home_1", ad.properties.getString("ad_position_id"));
        assertEquals("home_page", ad.properties.getString("page_id"));
    }
}

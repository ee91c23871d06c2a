/*
 * Holds the data of one air-quality list item and reports a fixed view type that sets it apart
 * from the other air-quality items.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;

/** Air-quality page item: the 15 days' AQI. */
public class AirQuality15DaysBean extends CommItemBean {
    public Days16ItemBean mDays16ItemBean;

    @Override
    public int getViewType() {
        // Must stay distinct from the other items' types: 1 real-time, 2 health, 3 24 hours, 5
        // stations.
        return 4;
    }
}

/*
 * Wraps the city's real-time weather as one air-quality list item with the fixed view type 1.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/** Air-quality page item: the real-time AQI block. */
public class AirQualityRealTimeBean extends CommItemBean {
    public RealTimeWeatherBean realtimeBean;

    @Override
    public int getViewType() {
        // Type 1; the other air-quality items use 2 to 5.
        return 1;
    }
}

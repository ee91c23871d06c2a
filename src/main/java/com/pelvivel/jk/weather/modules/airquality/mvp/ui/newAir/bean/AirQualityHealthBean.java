/*
 * Wraps the health-tip list as one air-quality list item with the fixed view type 2.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;

import java.util.List;

/** Air-quality page item: the four health tips. */
public class AirQualityHealthBean extends CommItemBean {
    public List<HealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        // Type 2 among the air-quality items; 1, 3, 4 and 5 belong to the other item beans.
        return 2;
    }
}

package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.List;

/** Air-quality page item: the monitoring stations with the map centred on the city; isSameArea tells a refresh from a city switch. */
public class AirQualityPositionBean extends CommItemBean {
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean isSameArea;
    public List<AqiPositionBean> mAqiPositionBeanList;

    @Override
    public int getViewType() {
        return 5;
    }
}

package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

/** 15-day page item: the day's air quality. */
public class Detail15AqiItemBean extends CommItemBean {
    public Days16Bean.DaysEntity dayEntity;

    @Override
    public int getViewType() {
        return 23;
    }
}

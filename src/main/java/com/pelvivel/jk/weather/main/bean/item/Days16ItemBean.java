package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

import java.util.ArrayList;

/** The daily forecast item: day16List holds the days from yesterday on. */
public class Days16ItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 12;
    public ArrayList<Days16Bean.DaysEntity> day16List;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

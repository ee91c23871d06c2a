package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.ArrayList;

/** 15-day page item: the day's hours; sunRiseSet is the day's sunrise-sunset text. */
public class Detail15Hour24ItemBean extends CommItemBean {
    public boolean isToday;
    public String sunRiseSet;
    public ArrayList<Hours72Bean.HoursEntity> hourEntity;

    @Override
    public int getViewType() {
        return 22;
    }
}

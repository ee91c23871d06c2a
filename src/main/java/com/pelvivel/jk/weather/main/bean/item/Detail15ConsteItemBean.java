package com.pelvivel.jk.weather.main.bean.item;

import java.util.Date;

/** 15-day page item: the day's constellation. */
public class Detail15ConsteItemBean extends CommItemBean {
    public Date curDate;

    @Override
    public int getViewType() {
        return 25;
    }
}

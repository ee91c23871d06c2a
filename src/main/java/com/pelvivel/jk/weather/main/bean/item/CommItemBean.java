package com.pelvivel.jk.weather.main.bean.item;

/**
 * One item of a multi-type list (home page, air quality, 15 days): its view type picks the
 * holder; mHaveQualityValue says whether the city has an AQI; refresh says whether the holder
 * should redraw it.
 */
public abstract class CommItemBean {
    public boolean mHaveQualityValue;
    public boolean refresh = true;

    public abstract int getViewType();
}

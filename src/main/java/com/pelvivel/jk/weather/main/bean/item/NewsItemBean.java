package com.pelvivel.jk.weather.main.bean.item;

/** The news feed at the end of a list. */
public class NewsItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 9;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

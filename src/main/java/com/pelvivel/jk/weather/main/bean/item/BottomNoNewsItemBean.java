package com.pelvivel.jk.weather.main.bean.item;

/** The footer that ends a list when the news feed is switched off. */
public class BottomNoNewsItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 10;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

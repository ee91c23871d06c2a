package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.List;

/** The home list's life-index grid; isNeedBottomRadius when nothing follows it in its card. */
public class LivingItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 5;

    public List<LivingEntity> livingList;
    public boolean isNeedBottomRadius;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

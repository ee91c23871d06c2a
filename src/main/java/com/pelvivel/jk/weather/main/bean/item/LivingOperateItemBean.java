package com.pelvivel.jk.weather.main.bean.item;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;

import java.util.List;

/** The home list's operations grid; isNeedTopRadius when it starts its card. */
public class LivingOperateItemBean extends CommItemBean {
    public static final int VIEW_TYPE = 6;

    public List<ConfigEntity.AttributeMapBean> livingOperateList;
    public boolean isNeedTopRadius;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}

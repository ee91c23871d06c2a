/*
 * Holds one list item of view type 8 with an ad position, a config entity, an ad source string and
 * a show-ad flag that starts as true.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;

import unnamed.AdPositionIdBean;

public class Detail15AdItemBean extends CommItemBean {

    public AdPositionIdBean mAdPositionIdBean;

    public ConfigEntity mConfigEntity;
    public boolean isShowAd = true;


    @Override
    public int getViewType() {
        return 8;
    }

    public String adSource;
}

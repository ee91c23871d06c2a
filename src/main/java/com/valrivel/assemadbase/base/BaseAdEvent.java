package com.valrivel.assemadbase.base;

import com.valrivel.assemadbase.model.AdInfoModel;

/** Base of a union SDK listener: knows the ad it reports for. */
public class BaseAdEvent {
    public AdInfoModel adInfoModel;

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }
}

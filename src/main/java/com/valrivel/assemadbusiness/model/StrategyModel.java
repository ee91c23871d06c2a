package com.valrivel.assemadbusiness.model;

/** Where a Midas ad id is served from ("data" of pizarroadsenseapi/strategy/v6/ads). */
public class StrategyModel {
    /** Union name, e.g. "wanyu", "inmobi". */
    public String adUnion;
    /** The union's app id, for unions that start with one (InMobi). */
    public String appId;
    /** Slot id on that union. */
    public String adId;
    /** Ad kind, e.g. "native_template", "splash". */
    public String adType;
    public String styleId;
    public int adPatternType;
}

package com.lorvivia.sdk.ad.entity;

/** Ad kinds, with the string carried in {@link AdInfo#mAdType}. */
public enum AdType {
    SPLASH("splash"),
    BANNER("banner"),
    INTERACTION("interaction"),
    FULL_SCREEN_VIDEO("full_screen_video"),
    REWARD_VIDEO("reward_video"),
    NATIVE_TEMPLATE("native_template"),
    SELF_RENDER("self_render"),
    BUOY("buoy");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}

package com.lorvivia.sdk;

import com.lorvivia.sdk.ad.AdsManger;

/** Entry of the Midas ad SDK (first generation): its ads manager. */
public class MidasAdSdk {
    private static final AdsManger ADS_MANGER = new AdsManger();

    public static AdsManger getAdsManger() {
        return ADS_MANGER;
    }
}

package com.lorvivia.sdk.ad.entity;

/** One source for a Midas ad id: the union (network) and the slot id on that union. */
public class ParallelStrategy {
    /** Slot id on the union, e.g. an InMobi placement id. */
    public String adId;
    /** Union name, e.g. "inmobi". */
    public String adUnion;
    /** One of the {@link AdType#adType} values. */
    public String adType;

    public ParallelStrategy() {
    }

    public ParallelStrategy(String adId, String adUnion, String adType) {
        this.adId = adId;
        this.adUnion = adUnion;
        this.adType = adType;
    }
}

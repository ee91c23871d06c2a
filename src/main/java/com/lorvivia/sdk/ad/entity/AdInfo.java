package com.lorvivia.sdk.ad.entity;

import com.lorvivia.sdk.config.AdParameter;

/** One Midas ad request and, once loaded, the union's ad object. */
public class AdInfo {
    public ParallelStrategy mParallelStrategy;
    public AdParameter mAdParameter;
    /** One of the {@link AdType#adType} values. */
    public String mAdType;
    /** What the union loaded: an SDK ad object, a rendered View or a list of SelfRenderBean. */
    public Object mCacheObject;
    /** The union listener that reports the cached ad's events. */
    public Object mCacheListener;
    public Object mExtraCacheObject;

    public AdParameter getAdParameter() {
        return mAdParameter;
    }
}

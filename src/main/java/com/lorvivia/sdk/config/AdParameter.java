package com.lorvivia.sdk.config;

import android.app.Activity;
import android.view.ViewGroup;

/** What the app passes for one Midas ad request: the activity, the Midas ad id and where to show it. */
public class AdParameter {
    private final Activity activity;
    private final String adId;
    private final ViewGroup viewContainer;
    private final int viewWidth;

    private AdParameter(Builder builder) {
        activity = builder.activity;
        adId = builder.adId;
        viewContainer = builder.viewContainer;
        viewWidth = builder.viewWidth;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdId() {
        return adId;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    /** Width in px for rendered ads; 0 when not set. */
    public int getViewWidth() {
        return viewWidth;
    }

    public static class Builder {
        private final Activity activity;
        private final String adId;
        private ViewGroup viewContainer;
        private int viewWidth;

        public Builder(Activity activity, String adId) {
            this.activity = activity;
            this.adId = adId;
        }

        public Builder setViewContainer(ViewGroup viewContainer) {
            this.viewContainer = viewContainer;
            return this;
        }

        public Builder setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;
        }

        public AdParameter build() {
            return new AdParameter(this);
        }
    }
}

/*
 * Carries the two retry tap listeners that StatusView reads. Values are collected through the
 * chained Builder setters and fixed in final fields when build() runs.
 */
package com.quatatec.statusview;

import android.view.View;

/** Settings of a StatusView: what a tap on the empty view and on the error view does. */
public class StatusViewBuilder {
    /**
     * Either listener may be null; StatusView then ignores taps on that view.
     */
    public final View.OnClickListener onEmptyRetryClickListener;
    public final View.OnClickListener onErrorRetryClickListener;

    private StatusViewBuilder(Builder builder) {
        onEmptyRetryClickListener = builder.onEmptyRetryClickListener;
        onErrorRetryClickListener = builder.onErrorRetryClickListener;
    }

    public static class Builder {
        private View.OnClickListener onEmptyRetryClickListener;
        private View.OnClickListener onErrorRetryClickListener;

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            onEmptyRetryClickListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            onErrorRetryClickListener = listener;
            return this;
        }

        /**
         * Each build copies the builder's current references, so later setter calls do not change
         * StatusViewBuilder objects already built.
         */
        public StatusViewBuilder build() {
            return new StatusViewBuilder(this);
        }
    }
}

/*
 * Loads an ad image with Glide, but first skips the request when the context or view is null, or
 * when the context is an Activity that is finishing or destroyed.
 */
package com.quatatec.adengine.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 广告图片加载：Activity 已销毁时不加载（Glide 对已销毁的 Activity 会抛异常）。
 */
public class GlideUtil {

    public static void loadAdImage(Context context, ImageView imageView, String url, RequestOptions options) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && !isActivityAlive((Activity) context)) {
            return;
        }
        // A null options argument falls back to an empty RequestOptions, which means Glide's
        // defaults.
        if (options == null) {
            options = new RequestOptions();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * isFinishing is checked as well, so a page that is already closing gets no new load even
     * before it is destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

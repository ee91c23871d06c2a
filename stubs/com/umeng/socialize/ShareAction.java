/* Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): only the members this app calls; no SDK, no network. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: platform, media and callback. share() hands nothing to another app; on the main
 * thread it reports onStart and then onResult for the platform, or onError when the platform or
 * the media is missing.
 */
public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        this.mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.mListener = listener;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.mMedia = web;
        return this;
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final Object media = mMedia;
        final UMShareListener listener = mListener;
        Log.i("ShareAction", "share to " + platform + ": " + media + " from " + mActivity);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (platform == null) {
                    listener.onError(null, new IllegalStateException("no platform set"));
                } else if (media == null) {
                    listener.onError(platform, new IllegalStateException("no media to share"));
                } else {
                    listener.onStart(platform);
                    listener.onResult(platform);
                }
            }
        });
    }
}

/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/** Feed requests get one plain ad built from the ad id, delivered on the main looper (no network). */
public class BaiduNativeManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adId;

    public BaiduNativeManager(Context context, String adId) {
        this.adId = adId;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adId)) {
                listener.onNativeFail(1, "no ad id");
                return;
            }
            List<NativeResponse> ads = Collections.singletonList(new NativeResponse(adId));
            listener.onNativeLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}

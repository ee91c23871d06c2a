/* Stand-in for the legacy Baidu feed SDK com.baidu.mobad.feeds (not served by any registry): only the members this app calls. */
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/** A request gets one plain ad built from the ad place id, delivered on the main looper (no network). */
public class BaiduNative {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adPlaceId;
    private final BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
                return;
            }
            List<NativeResponse> ads = Collections.singletonList(new NativeResponse(adPlaceId));
            listener.onNativeLoad(ads);
        });
    }

    public interface BaiduNativeNetworkListener {
        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> ads);
    }
}

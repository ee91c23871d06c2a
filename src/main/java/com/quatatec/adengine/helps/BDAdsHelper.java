/*
 * Wraps two Baidu ad SDK requests behind the engine's own listeners. requestAd loads feed ads
 * through BaiduNative and reports either a non-empty NativeResponse list to
 * CommAdsListener.onSuccess or an error with code 444. requestData loads content data through
 * NativeCPUManager and forwards the SDK's callbacks to a BaiduListener. Both methods are static
 * and keep no state, and both skip callbacks when the listener is null. Results come back through
 * the SDK listeners, not as return values.
 */
package com.quatatec.adengine.helps;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.quatatec.adengine.listener.BaiduListener;
import com.quatatec.adengine.listener.CommAdsListener;

import f.j.a.i.SdkLog;

import java.util.List;

public class BDAdsHelper {
    public static final String TAG = "dkk";


    /**
     * Builds the request parameters and fires the request; the network listener below decides
     * between success and failure.
     */
    public static void requestAd(Context context, String appSid, CommAdsListener listener) {
        BaiduNative baiduNaitve = new BaiduNative(context, appSid, new BaiduNative.BaiduNativeNetworkListener() {

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                SdkLog.e(TAG, "onNativeFail reason:" + errorCode.name());
                // Failures reach the caller as code 444 with the SDK error code's text.
                if (listener != null) {
                    listener.onError(444, errorCode.toString());
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                SdkLog.i(TAG, "onNativeLoad success");
                // A load with a null or empty list counts as a failure, so the caller gets onError
                // 444 with the no-ad message instead of onSuccess.
                if (list != null && list.size() > 0) {
                    if (listener != null) {
                        listener.onSuccess(list);
                    }
                } else {
                    SdkLog.e(TAG, "onNativeFail 暂无广告");
                    if (listener != null) {
                        listener.onError(444, "暂无广告");
                    }
                }
            }
        });

        // Download confirmation policy 1 and a fixed set of extra key/value pairs are sent with
        // every call.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .build();
        baiduNaitve.makeRequest(requestParameters);
    }


    /**
     * 百度
     * 请求数据,会回调上面的onAdLoaded(final List<IBasicCPUData> ads),回调中没有view,所以如果是直接点击,需要调用api 来实现点击,如果需要广告view,必须调用 NativeCPUManager的public void fillAdView(Activity activity, IBasicCPUData data, NativeCPUView adView);
     *
     * @param context
     * @param channelId
     * @param adCount
     * @param listener
     */

    public static void requestData(Activity context, int channelId, int adCount, final BaiduListener listener) {

        // Each callback below logs where shown and passes its arguments to the same-named
        // BaiduListener method.
        NativeCPUManager mCpuManager = new NativeCPUManager(context, "", new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdError(String errorMsg, int errorCode) {
                Log.w(TAG, "onAdError reason:" + errorMsg);
                if (listener != null) {
                    listener.onAdError(errorMsg, errorCode);
                }
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                // Unlike requestAd, a null or empty list here is dropped silently, and the
                // listener hears nothing for that load.
                if (list != null && !list.isEmpty()) {
                    if (listener != null) {
                        listener.onAdLoaded(list);
                    }
                }
            }

            @Override
            public void onAdStatusChanged(String appPackageName) {
                Log.w(TAG, "appPackageName = " + appPackageName);
                if (listener != null) {
                    listener.onAdStatusChanged(appPackageName);
                }
            }

            @Override
            public void onNoAd(String reason, int reasonCode) {
                Log.w(TAG, "onNoAd reason:" + reason);
                if (listener != null) {
                    listener.onNoAd(reason, reasonCode);
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                if (listener != null) {
                    listener.onVideoDownloadFailed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (listener != null) {
                    listener.onVideoDownloadSuccess();
                }
            }

        });
        // 设置相关的请求参数
        final CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        // Uses the same download confirmation policy as requestAd.
        builder.setDownloadAppConfirmPolicy(1);
        mCpuManager.setRequestParameter(builder.build());
        // 10 * 1000 ms gives a ten-second request timeout.
        mCpuManager.setRequestTimeoutMillis(10 * 1000);
        Log.w(TAG, "开始请求广告...");
        // adCount and channelId are passed straight through to the SDK.
        mCpuManager.loadAd(adCount, channelId, true);
    }

}

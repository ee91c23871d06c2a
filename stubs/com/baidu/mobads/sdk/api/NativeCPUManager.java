/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Content-unit ("CPU") pages: each load delivers a page of plain items on the main looper (no network). */
public class NativeCPUManager {
    static final int PAGE_SIZE = 10;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        BaiduNativeManager.MAIN.post(() -> {
            if (pageIndex < 1) {
                listener.onAdError("page index starts at 1", 1);
                return;
            }
            List<IBasicCPUData> page = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) {
                final String title = "频道 " + channelId + " · 第 " + pageIndex + " 页 · 第 " + (i + 1) + " 条";
                page.add(new IBasicCPUData() {
                    @Override
                    public String getTitle() {
                        return title;
                    }
                });
            }
            listener.onAdLoaded(page);
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> data);

        void onAdError(String message, int code);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBack);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
    }
}

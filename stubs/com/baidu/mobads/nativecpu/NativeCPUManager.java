/* Stand-in for the legacy Baidu content-unit SDK com.baidu.mobads.nativecpu (not served by any registry): only the members this app calls. */
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Content-unit pages: each load delivers a page of plain items on the main looper (no network). */
public class NativeCPUManager {
    static final int PAGE_SIZE = 10;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        MAIN.post(() -> {
            if (pageIndex < 1) {
                listener.onAdError("page index starts at 1", 1);
                return;
            }
            List<IBasicCPUData> page = new ArrayList<>();
            for (int i = 0; i < PAGE_SIZE; i++) {
                page.add(new IBasicCPUData() {
                });
            }
            listener.onAdLoaded(page);
        });
    }

    public interface CPUAdListener {
        void onAdClick();

        void onAdError(String message, int code);

        void onAdLoaded(List<IBasicCPUData> data);

        void onAdStatusChanged(String appPackageName);

        void onNoAd(String reason, int code);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}

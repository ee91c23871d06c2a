/* Stand-in for the CSJ/Pangle ad SDK com.bytedance.sdk.openadsdk (not served by any registry): only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** The stand-in ads are never download ads, so the download hooks do nothing. */
public class TTFeedAd extends TTNativeAd {
    TTFeedAd(AdSlot slot) {
        super(slot);
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public DownloadStatusController getDownloadStatusController() {
        return () -> {
        };
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}

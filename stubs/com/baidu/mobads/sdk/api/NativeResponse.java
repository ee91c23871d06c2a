/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** A plain picture ad: title and description name the ad id, images are local placeholders. */
public class NativeResponse {
    static final String PLACEHOLDER_IMAGE = "android.resource://android/drawable/ic_menu_gallery";
    static final String PLACEHOLDER_ICON = "android.resource://android/drawable/sym_def_app_icon";

    private final String adId;

    NativeResponse(String adId) {
        this.adId = adId;
    }

    public String getTitle() {
        return "Ad " + adId;
    }

    public String getDesc() {
        return "Stand-in ad for " + adId;
    }

    public String getImageUrl() {
        return PLACEHOLDER_IMAGE;
    }

    public String getIconUrl() {
        return PLACEHOLDER_ICON;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getBaiduLogoUrl() {
        return PLACEHOLDER_ICON;
    }

    public String getAdLogoUrl() {
        return PLACEHOLDER_ICON;
    }

    public String getBrandName() {
        return "Ad " + adId;
    }

    public String getAdMaterialType() {
        return "normal";
    }

    public boolean isNeedDownloadApp() {
        return false;
    }

    public boolean isNonWifiAutoPlay() {
        return false;
    }

    /** No impression reporting channel in the stand-in; the app reports exposure itself. */
    public void recordImpression(View view) {
    }
}

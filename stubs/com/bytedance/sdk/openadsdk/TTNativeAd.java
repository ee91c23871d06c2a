/* Stand-in for the CSJ/Pangle ad SDK com.bytedance.sdk.openadsdk (not served by any registry): only the members this app calls. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** A plain self-render ad built from the AdSlot: title and description name the slot, local placeholder images. */
public class TTNativeAd {
    static final String PLACEHOLDER_IMAGE = "android.resource://android/drawable/ic_menu_gallery";
    static final String PLACEHOLDER_ICON = "android.resource://android/drawable/sym_def_app_icon";

    final String codeId;
    private final TTImage image = new TTImage(PLACEHOLDER_IMAGE);
    private final TTImage icon = new TTImage(PLACEHOLDER_ICON);
    private boolean showReported;

    TTNativeAd(AdSlot slot) {
        codeId = slot.codeId;
    }

    public String getTitle() {
        return "Ad " + codeId;
    }

    public String getDescription() {
        return "Stand-in ad for slot " + codeId;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    /**
     * This stub always returns a plain gray 36 by 14 bitmap, unlike the SDK, which returns the ad
     * platform's logo.
     */
    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(36, 14, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(image);
    }

    public TTImage getIcon() {
        return icon;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        registerViewForInteraction(container, clickViews, creativeViews, null, listener);
    }

    /** Clicks on the given views go to the listener; the show is reported once, on the main looper. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, final AdInteractionListener listener) {
        // This stub ignores dislikeView and fires onAdShow at registration, not when the SDK sees
        // the container on screen.
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
                }
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (v != null) {
                    v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
                }
            }
        }
        if (!showReported) {
            showReported = true;
            TTAdNative.MAIN.post(() -> listener.onAdShow(this));
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}

/* Stand-in for the GDT/YLH (Tencent Youlianghui) ad SDK com.qq.e (not served by any registry): only the members this app calls. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * A plain self-render ad for one placement: title and description name it, the icon is a local
 * placeholder. NativeUnifiedAD builds them from the placement id.
 */
public class NativeUnifiedADData {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final String PLACEHOLDER_ICON = "android.resource://android/drawable/sym_def_app_icon";

    private final String posId;
    private NativeADEventListener listener;
    private boolean exposed;

    public NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "Ad " + posId;
    }

    public String getDesc() {
        return "Stand-in ad for placement " + posId;
    }

    public String getIconUrl() {
        return PLACEHOLDER_ICON;
    }

    public String getImgUrl() {
        return PLACEHOLDER_ICON;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    /** Clicks on the given views go to the event listener; the exposure is reported once, on the main looper. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickableViews) {
        if (clickableViews != null) {
            for (View v : clickableViews) {
                if (v != null) {
                    v.setOnClickListener(clicked -> {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    });
                }
            }
        }
        if (!exposed) {
            exposed = true;
            MAIN.post(() -> {
                if (listener != null) {
                    listener.onADExposed();
                }
            });
        }
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}

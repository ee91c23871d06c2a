/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Video area of a Baidu ad; the stand-in shows the ad title instead of a video. */
public class XNativeView extends FrameLayout {
    private final TextView titleView;

    public XNativeView(Context context) {
        this(context, null);
    }

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setNativeItem(NativeResponse response) {
        titleView.setText(response == null ? "" : response.getTitle());
    }

    public void setNativeViewClickListener(final INativeViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onNativeViewClick(this));
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}

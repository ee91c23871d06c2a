/*
 * Builds a horizontal row of a hidden logo image and a white 10sp text label on a translucent
 * black background. setAdLogo shows or hides the logo, and toBitmap measures, lays out and draws
 * the row at its natural size into a new bitmap, so the label can be used without being attached
 * to a window.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The "广告" label with the union's logo in front of it, drawable into a bitmap. */
public class LogoLabelLayout extends LinearLayout {
    private final ImageView logoView;

    public LogoLabelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        // Two dp in pixels; for example, density 3 gives 6 px padding and a 36 px square logo.
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        logoView = new ImageView(context);
        logoView.setVisibility(GONE);
        addView(logoView, new LayoutParams(pad * 6, pad * 6));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(10);
        addView(label);
    }

    public void setAdLogo(Bitmap logo) {
        logoView.setImageBitmap(logo);
        logoView.setVisibility(logo == null ? GONE : VISIBLE);
    }

    public Bitmap toBitmap() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        // At least 1 px each way, because createBitmap rejects a zero width or height.
        int w = Math.max(1, getMeasuredWidth());
        int h = Math.max(1, getMeasuredHeight());
        layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}

/* Stand-in for the WanYu ad SDK com.cattle.sdk (not served by any registry): only the members this app calls. */
package com.cattle.sdk.client.feedlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain template ad: render() builds a close control ("关闭"), a placeholder picture and a TextView naming the code id
 * and reports onAdRenderSuccess on the main looper. The exposure is reported once, when the view is first attached;
 * clicks go to onAdClicked, the close control's click to onAdDismissed.
 */
public class AdView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String codeId;
    private final AdSize adSize;
    private final FeedListAdListener listener;
    private LinearLayout view;
    private boolean exposed;

    /** Made by AdRequest.loadFeedListAd. */
    public AdView(Context context, String codeId, AdSize adSize, FeedListAdListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.adSize = adSize;
        this.listener = listener;
    }

    public void render() {
        if (view == null) {
            TextView title = new TextView(context);
            title.setText("Ad " + codeId);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.BLACK);
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setPadding(16, 8, 16, 8);
            close.setGravity(Gravity.END);
            close.setOnClickListener(v -> listener.onAdDismissed(this));
            ImageView image = new ImageView(context);
            image.setImageResource(android.R.drawable.ic_menu_gallery);
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            view.addView(close);
            view.addView(image);
            view.addView(title);
            view.setBackgroundColor(Color.LTGRAY);
            if (adSize != null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(adSize.width, adSize.height));
            }
            view.setOnClickListener(v -> listener.onAdClicked(this));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!exposed) {
                        exposed = true;
                        listener.onADExposed(AdView.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        MAIN.post(() -> listener.onAdRenderSuccess(this));
    }

    public View getView() {
        return view;
    }
}

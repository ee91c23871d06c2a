/* Stand-in for the Kuaishou ad SDK com.kwad.sdk (not served by any registry): only the members this app calls. */
package com.kwad.sdk.export.i;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A plain draw (full-screen feed) ad for one position: its view is a TextView naming the position.
 * No code in the app loads these, so the constructor takes the position id directly.
 */
public class KsDrawAd {
    private final String posId;
    private AdInteractionListener listener;
    private boolean shown;

    public KsDrawAd(String posId) {
        this.posId = posId;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The show is reported once, when the view is first attached; clicks go to onAdClicked. */
    public View getDrawView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad " + posId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }
}

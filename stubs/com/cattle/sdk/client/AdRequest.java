/* Stand-in for the WanYu ad SDK com.cattle.sdk (not served by any registry): only the members this app calls. */
package com.cattle.sdk.client;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cattle.sdk.client.feedlist.AdSize;
import com.cattle.sdk.client.feedlist.AdView;
import com.cattle.sdk.client.feedlist.FeedListAdListener;

import java.util.ArrayList;
import java.util.List;

/** A feed-list request gets plain template ads built from the code id, delivered on the main looper (no network). */
public class AdRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final String codeId;
    private final int count;
    private final AdSize adSize;
    private boolean recycled;

    AdRequest(Builder b) {
        activity = b.activity;
        codeId = b.codeId;
        count = Math.max(1, b.count);
        adSize = b.adSize;
    }

    public void loadFeedListAd(final FeedListAdListener listener) {
        MAIN.post(() -> {
            if (recycled) {
                return;
            }
            if (TextUtils.isEmpty(codeId)) {
                listener.onAdError(new AdError(1, "no code id"));
                return;
            }
            List<AdView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new AdView(activity, codeId, adSize, listener));
            }
            listener.onAdLoaded(ads);
        });
    }

    public void recycle() {
        recycled = true;
    }

    public static class Builder {
        private final Activity activity;
        private String codeId;
        private int count = 1;
        private AdSize adSize;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdRequestCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setAdSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

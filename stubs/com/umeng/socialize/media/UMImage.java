/* Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): only the members this app calls; no SDK, no network. */
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, given by URL. */
public class UMImage {
    private final String mUrl;

    public UMImage(Context context, String url) {
        this.mUrl = url;
    }

    @Override
    public String toString() {
        return "UMImage(" + mUrl + ")";
    }
}

/* Stand-in for the WanYu ad SDK com.cattle.sdk (not served by any registry): only the members this app calls. */
package com.cattle.sdk.client.feedlist;

/** Width and height in pixels, or ViewGroup.LayoutParams.MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

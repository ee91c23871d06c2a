/* Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): only the members this app calls; no SDK, no network. */
package com.umeng.socialize.media;

/** A web page to share: URL, title, description and thumbnail. */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        this.mUrl = url;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }

    @Override
    public String toString() {
        return "UMWeb(" + mUrl + ", title=" + mTitle + ", description=" + mDescription + ", thumb=" + mThumb + ")";
    }
}

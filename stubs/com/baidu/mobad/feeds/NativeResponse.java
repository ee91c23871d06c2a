/* Stand-in for the legacy Baidu feed SDK com.baidu.mobad.feeds (not served by any registry): only the members this app calls. */
package com.baidu.mobad.feeds;

/** A loaded feed ad; the app only counts and passes these on. */
public class NativeResponse {
    private final String adPlaceId;

    NativeResponse(String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    @Override
    public String toString() {
        return "Ad " + adPlaceId;
    }
}

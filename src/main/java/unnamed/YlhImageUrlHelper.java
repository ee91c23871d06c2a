/*
 * Picks the ad's main image URL and falls back to its icon URL when the image URL is null or
 * empty; a null ad gives null.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 优量汇广告主图地址，没有时退回图标。
 */
public class YlhImageUrlHelper {

    public static String getImageUrl(NativeUnifiedADData ad) {
        if (ad == null) {
            return null;
        }
        String url = ad.getImgUrl();
        return url == null || url.isEmpty() ? ad.getIconUrl() : url;
    }
}

package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * LiveData payload carrying one loaded splash ad.
 */
public class AdInfoWrapper {
    public final AdInfo adInfo;

    public AdInfoWrapper(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}

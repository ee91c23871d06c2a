package unnamed;

import com.quatatec.adengine.ad.listener.AdListener;

/** Result callback of a desktop interstitial load (AdLauncher.loadDeskAd / loadDefaultDeskAd). */
public interface AdCallback2 extends AdListener {
}

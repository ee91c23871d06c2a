package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The bodies of AdListener's optional callbacks for Kotlin listeners that only forward them
 * (like Kotlin's DefaultImpls): these callbacks need nothing done by default.
 */
public final class AdCallbackHelper {
    private AdCallbackHelper() {
    }

    public static void adSkipped(AdListener listener, AdInfo info) {
    }

    public static void onADStatusChanged(AdListener listener, AdInfo info) {
    }

    public static void onAdVideoComplete(AdListener listener, AdInfo info) {
    }
}

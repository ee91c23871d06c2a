/*
 * Maps a short slot key to a full ad slot id and asks the ad engine's manager to load that slot.
 * The result goes to a listener built from this loader and the target container. Loading happens
 * only when the container's context is an Activity; otherwise the call returns silently.
 * loadAdIfNotNull is the null-guarded way in.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdManager;
import com.quatatec.uitls.XNLog;

public class AdSlotLoader {
    public void loadAdIntoGroup(ViewGroup container, String slotKey) {
        // Any key not matched below falls back to this default id. A null slotKey throws
        // NullPointerException in the String switch, which is why the guard in loadAdIfNotNull
        // exists.
        String adSlotId = "M_365_home02_24H";
        switch (slotKey) {
            case "home02_lifeindex":
                adSlotId = "M_365_home02_lifeindex";
                break;
            case "15day_airquality":
                adSlotId = "M_365_15day_airquality";
                break;
            case "airquality_15day":
                adSlotId = "M_365_airquality_15day";
                break;
            case "editcity_bottom":
                adSlotId = "M_365_editcity_bottom";
                break;
            case "airquality_healthy":
                adSlotId = "M_365_airquality_healthy";
                break;
            case "home02_15day":
                adSlotId = "M_365_home02_15day";
                break;
            case "15day_calendar":
                adSlotId = "M_365_15day_calendar";
                break;
            case "home02_activity":
                adSlotId = "365_activities_guessweather_banner";
                break;
        }

        Activity activity = null;
        if (container.getContext() instanceof Activity) {
            activity = (Activity) container.getContext();
        }
        // A container inflated with an application or wrapped non-Activity context ends here, so
        // nothing is logged or loaded.
        if (activity == null) {
            return;
        }
        AdManager adsManger = NiuAdEngine.getAdsManger();
        XNLog.d(adSlotId + " loadAd");
        adsManger.loadAd(activity, adSlotId, new AdLoadListener(this, container));
    }

    public void loadAdIfNotNull(ViewGroup viewGroup, String slotKey) {
        if (viewGroup == null) {
            return;
        }
        loadAdIntoGroup(viewGroup, slotKey);
    }
}

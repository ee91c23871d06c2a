package unnamed;

import android.util.Log;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.statistics.NiuDataHelper;

/**
 * Reports a mini-game ad event (event: 1 shown, 2 clicked, 40 render failed) to the app's
 * statistics, with the page, slot id and ad kind as JSON.
 */
public class AdEventReporter {

    public void report(String pageId, String codeId, String adTitle, byte event, String adType,
                       String source, String adName, String agency) {
        JsonObject json = new JsonObject();
        json.addProperty("current_page_id", pageId);
        json.addProperty("ad_id", codeId);
        json.addProperty("ad_title", adTitle);
        json.addProperty("ad_event", (int) event);
        json.addProperty("ad_type", adType);
        json.addProperty("ad_from_source", source);
        json.addProperty("ad_name", adName);
        json.addProperty("ad_agency", agency);
        Log.d("gamesdk_AdEvent", json.toString());
        try {
            NiuDataHelper.trackEvent("gamesdk_ad_event", adName, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

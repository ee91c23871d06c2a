/*
 * Passes every call straight to NiuDataHelper and keeps no state. The end, click and event forms
 * send "{}" as extra properties, while onPageStart sends none. trackEvent(label) and track(label)
 * make the same call.
 */
package unnamed;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;

/**
 * Page and click statistics through NiuDataHelper. Forms with one argument use the label as the
 * event code as well.
 */
public class EventTracker {

    public static void onPageStart(String eventCode, String label) {
        NiuDataHelper.onPageStart(eventCode, label);
    }

    public static void onPageStart(String label) {
        NiuDataHelper.onPageStart(label, label);
    }

    public static void onPageEnd(String eventCode, String label) {
        NiuDataHelper.onPageEnd(eventCode, label, "{}");
    }

    public static void onPageEnd(String label) {
        NiuDataHelper.onPageEnd(label, label, "{}");
    }

    public static void trackClick(String eventCode, String label) {
        NiuDataHelper.trackClick(eventCode, label, "{}");
    }

    /**
     * Sent as a click, unlike the one-argument track forms, which send a plain event.
     */
    public static void onClick(String label) {
        NiuDataHelper.trackClick(label, label, "{}");
    }

    public static void trackEvent(String label) {
        NiuDataHelper.trackEvent(label, label, "{}");
    }

    public static void track(String eventCode, String label) {
        NiuDataHelper.trackEvent(eventCode, label, "{}");
    }

    public static void track(String label) {
        NiuDataHelper.trackEvent(label, label, "{}");
    }
}

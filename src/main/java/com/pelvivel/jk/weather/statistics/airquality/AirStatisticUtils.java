/*
 * Converts an AirStatisticEvent into a JSONObject and sends it through BuriedPointUtils as a
 * custom event, a click or a page end. All three payloads are built the same way: page id, code
 * and name first, then the key and value of each non-null entity. Page start sends only code, name
 * and page id, with no JSON. Exceptions are printed and swallowed, except in onPageStart.
 */
package com.pelvivel.jk.weather.statistics.airquality;

import com.quatatec.statistic.BuriedPointUtils;

import java.util.List;

import org.json.JSONObject;

import unnamed.CollectionUtils2;

public class AirStatisticUtils {
    public static void trackEvent(AirStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            // accumulate turns a repeated key into a JSON array. For example, an entity keyed
            // "event_code" with value "x" after the base value "a" yields ["a","x"].
            jSONObject.accumulate("current_page_id", event.getCurrentPageId());
            jSONObject.accumulate("event_code", event.getEventCode());
            jSONObject.accumulate("event_name", event.getEventName());
            List<AirStatisticEntity<String>> list = event.getList();
            if (!CollectionUtils2.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    AirStatisticEntity<String> airStatisticEntity = list.get(i);
                    // Null entries are skipped rather than aborting the payload.
                    if (airStatisticEntity != null) {
                        jSONObject.accumulate(airStatisticEntity.getKey(), airStatisticEntity.getValue());
                    }
                }
            }
            BuriedPointUtils.trackEvent(event.getEventCode(), event.getEventName(), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same payload as trackEvent but records it as a click.
     */
    public static void click(AirStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.accumulate("current_page_id", event.getCurrentPageId());
            jSONObject.accumulate("event_code", event.getEventCode());
            jSONObject.accumulate("event_name", event.getEventName());
            List<AirStatisticEntity<String>> list = event.getList();
            if (!CollectionUtils2.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    AirStatisticEntity<String> airStatisticEntity = list.get(i);
                    if (airStatisticEntity != null) {
                        jSONObject.accumulate(airStatisticEntity.getKey(), airStatisticEntity.getValue());
                    }
                }
            }
            BuriedPointUtils.trackClick(event.getEventCode(), event.getEventName(), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPageStart(AirStatisticEvent event) {
        if (event == null) {
            return;
        }
        // There is no try block here, so tracker exceptions propagate. The page id takes the third
        // argument, which NiuDataHelper fills with an empty string.
        BuriedPointUtils.trackPageStart(event.getEventCode(), event.getEventName(), event.getCurrentPageId());
    }

    /**
     * Builds the same payload as trackEvent and records it as the page end.
     */
    public static void onPageEnd(AirStatisticEvent event) {
        if (event == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.accumulate("current_page_id", event.getCurrentPageId());
            jSONObject.accumulate("event_code", event.getEventCode());
            jSONObject.accumulate("event_name", event.getEventName());
            List<AirStatisticEntity<String>> list = event.getList();
            if (!CollectionUtils2.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    AirStatisticEntity<String> airStatisticEntity = list.get(i);
                    if (airStatisticEntity != null) {
                        jSONObject.accumulate(airStatisticEntity.getKey(), airStatisticEntity.getValue());
                    }
                }
            }
            BuriedPointUtils.trackPageEnd(event.getEventCode(), event.getEventName(), jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

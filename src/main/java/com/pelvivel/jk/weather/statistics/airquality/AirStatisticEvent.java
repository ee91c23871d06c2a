/*
 * Holds a page id, event code, event name and an optional list of key/value entities. The event is
 * assembled through the nested Builder. The three identifiers are fixed when the Builder is
 * constructed, and setList optionally attaches entities. The event copies the Builder's fields,
 * sharing its list reference.
 */
package com.pelvivel.jk.weather.statistics.airquality;

import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils2;

public class AirStatisticEvent {
    public String current_page_id;
    public String event_code;
    public String event_name;
    public List<AirStatisticEntity<String>> list;

    public String getCurrentPageId() {
        return this.current_page_id;
    }

    public String getEventCode() {
        return this.event_code;
    }

    public String getEventName() {
        return this.event_name;
    }

    public List<AirStatisticEntity<String>> getList() {
        return this.list;
    }

    public AirStatisticEvent(Builder builder) {
        this.current_page_id = builder.current_page_id;
        this.event_code = builder.event_code;
        this.event_name = builder.event_name;
        this.list = builder.list;
    }

    public static class Builder {
        public final String current_page_id;
        public final String event_code;
        public final String event_name;
        public List<AirStatisticEntity<String>> list;

        public Builder(String current_page_id, String event_code, String event_name) {
            this.current_page_id = current_page_id;
            this.event_code = event_code;
            this.event_name = event_name;
        }

        public Builder setList(AirStatisticEntity<String>... list) {
            // A null or empty argument leaves list unchanged, so it stays null if never set.
            // Arrays.asList returns a fixed-size list backed by the passed array.
            if (!CollectionUtils2.isEmpty(list)) {
                this.list = Arrays.asList(list);
            }
            return this;
        }

        public AirStatisticEvent build() {
            return new AirStatisticEvent(this);
        }
    }
}

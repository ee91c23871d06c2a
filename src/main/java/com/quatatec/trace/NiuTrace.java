/*
 * Captures one event's code, page id, name and type through its Builder. commit() then picks the
 * NiuPlusBuriedPointUtils call to make from the type string.
 */
package com.quatatec.trace;

import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/** One tracked event, built then committed to the NiuPlus statistics by its type (click, show, other). */
public class NiuTrace {
    private final String eventCode;
    private final String pageId;
    private final String eventName;
    private final String eventType;

    private NiuTrace(Builder builder) {
        eventCode = builder.eventCode;
        pageId = builder.pageId;
        eventName = builder.eventName;
        eventType = builder.eventType;
    }

    public void commit() {
        // Types are matched exactly and case-sensitively. Null or any other value, such as "Click"
        // or "slide", falls through to the custom branch.
        if ("click".equals(eventType)) {
            NiuPlusBuriedPointUtils.trackClick(eventCode, eventName, pageId);
        } else if ("show".equals(eventType)) {
            NiuPlusBuriedPointUtils.trackShow(eventCode, eventName, pageId);
        } else {
            // The custom branch sends empty properties, so the page id is not reported for these
            // events.
            NiuPlusBuriedPointUtils.trackCustom(eventCode, eventName, "{}");
        }
    }

    public static class Builder {
        private final String eventCode;
        private final String pageId;
        private String eventName;
        private String eventType;

        public Builder(String eventCode, String pageId) {
            this.eventCode = eventCode;
            this.pageId = pageId;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Creates the NiuTrace from the current values; the name and type stay null if their
         * setters were not called.
         */
        public NiuTrace builder() {
            return new NiuTrace(this);
        }
    }
}

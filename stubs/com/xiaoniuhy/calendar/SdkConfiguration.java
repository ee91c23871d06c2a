/* Stand-in for the app maker's calendar SDK com.xiaoniuhy.calendar (not served by any registry): only the members this app calls. */
package com.xiaoniuhy.calendar;

/** Settings given to CalendarSDK.init. */
public class SdkConfiguration {
    final String channel;
    final boolean debug;

    SdkConfiguration(Builder builder) {
        this.channel = builder.channel;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String channel;
        private boolean debug;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(this);
        }
    }
}

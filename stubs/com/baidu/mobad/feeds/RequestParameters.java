/* Stand-in for the legacy Baidu feed SDK com.baidu.mobad.feeds (not served by any registry): only the members this app calls. */
package com.baidu.mobad.feeds;

/** Request options; the stand-in's plain ads do not depend on them. */
public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}

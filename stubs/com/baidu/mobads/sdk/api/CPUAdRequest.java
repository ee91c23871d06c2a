/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

/** Request options; the stand-in's plain pages do not depend on them. */
public class CPUAdRequest {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setLpDarkMode(boolean dark) {
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String id) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}

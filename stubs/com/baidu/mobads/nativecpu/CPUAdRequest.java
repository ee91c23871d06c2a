/* Stand-in for the legacy Baidu content-unit SDK com.baidu.mobads.nativecpu (not served by any registry): only the members this app calls. */
package com.baidu.mobads.nativecpu;

/** Request options; the stand-in's plain pages do not depend on them. */
public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}

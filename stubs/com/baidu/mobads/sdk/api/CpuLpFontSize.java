/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}

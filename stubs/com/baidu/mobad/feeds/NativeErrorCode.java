/* Stand-in for the legacy Baidu feed SDK com.baidu.mobad.feeds (not served by any registry): only the members this app calls. */
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}

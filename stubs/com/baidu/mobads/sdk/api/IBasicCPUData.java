/* Stand-in for the Baidu mobads ad SDK com.baidu.mobads.sdk.api (not served by any registry): only the members this app calls. */
package com.baidu.mobads.sdk.api;

/** One content item of a content-unit page; the app only passes these on. */
public interface IBasicCPUData {
    /** The item's headline. */
    default String getTitle() {
        return "";
    }
}

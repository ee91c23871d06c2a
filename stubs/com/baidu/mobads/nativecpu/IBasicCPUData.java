/* Stand-in for the legacy Baidu content-unit SDK com.baidu.mobads.nativecpu (not served by any registry): only the members this app calls. */
package com.baidu.mobads.nativecpu;

/** One content item of a content-unit page; the app only passes these on. */
public interface IBasicCPUData {
}

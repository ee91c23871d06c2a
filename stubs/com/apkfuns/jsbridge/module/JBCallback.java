/* Stand-in for JsBridge (com.apkfuns.jsbridge, not served by any registry): only the members this app calls. */
package com.apkfuns.jsbridge.module;

/** Callback handed to native code by a JS call; apply() returns the values to the page. */
public interface JBCallback {
    void apply(Object... args);
}

/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/** States of the stand-in layout: idle, refreshing, loading more. */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}

/* Stand-in for Umeng Share (com.umeng.umsdk:share-core, not served by any registry): only the members this app calls; no SDK, no network. */
package com.umeng.socialize.bean;

/** Share platforms. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE
}

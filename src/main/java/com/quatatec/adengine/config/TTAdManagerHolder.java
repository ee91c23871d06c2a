/*
 * Passes through TTAdSdk.getAdManager on each call; nothing is cached here.
 */
package com.quatatec.adengine.config;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 TTAdManager 的取得处。
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}

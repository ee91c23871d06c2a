/* Stand-in for the CSJ/Pangle ad SDK com.bytedance.sdk.openadsdk (not served by any registry): only the members this app calls. */
package com.bytedance.sdk.openadsdk;

/** The stand-in ads offer no dislike menu, so the callback is never invoked. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
    }
}

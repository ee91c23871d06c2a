/*
 * Callbacks for a rendered template ad: clicks, shows, dismissal, and whether rendering succeeded,
 * with the size, or failed.
 */
package com.quatatec.adengine.listener;

import android.view.View;

/**
 * 穿山甲模板（express）广告的交互与渲染回调。
 */
public interface CSJListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onAdDismiss();

    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String msg, int code);
}

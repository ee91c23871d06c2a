/*
 * Delivers a request's ad list, or an error code with its message.
 */
package com.quatatec.adengine.listener;

import java.util.List;

/**
 * 广告列表请求结果。
 */
public interface CommAdsListener {
    <T> void onSuccess(List<T> list);

    void onError(int errorCode, String errorMsg);
}

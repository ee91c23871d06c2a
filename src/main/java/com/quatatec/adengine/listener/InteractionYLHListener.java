package com.quatatec.adengine.listener;

import java.util.List;

/**
 * 优量汇（YLH）插屏请求结果：onSuccess 带回广告列表（原生样式为 NativeUnifiedADData），
 * onError 带平台 id 与错误码，onAdClick 为广告被点击。
 */
public interface InteractionYLHListener {
    <T> void onSuccess(List<T> list);

    void onError(int adplatformId, String errCode);

    void onAdClick();
}

/*
 * Reports the outcome of SDK start-up to the registered listener.
 */
package com.quatatec.plus.statistic.observer;

/**
 * SDK 初始化结果回调。
 */
public interface XNInitCallBack {

    void onSuccess();

    void onFailed(String errorMsg);
}

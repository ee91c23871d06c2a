package com.quatatec.jsbridge;

/**
 * Implemented by the screen that hosts the bridge WebView: shows and hides a loading state while a
 * bridge call (e.g. the reward ad) is in progress.
 */
public interface IStatus {

    void onLoading();

    void onSuccess();
}

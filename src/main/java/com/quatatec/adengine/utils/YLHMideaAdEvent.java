package com.quatatec.adengine.utils;

/**
 * EventBus 事件：页面恢复（isResume=true）时通知优量汇视频广告恢复播放。
 */
public class YLHMideaAdEvent {
    private final boolean isResume;

    public YLHMideaAdEvent(boolean isResume) {
        this.isResume = isResume;
    }

    public boolean getIsResume() {
        return isResume;
    }
}

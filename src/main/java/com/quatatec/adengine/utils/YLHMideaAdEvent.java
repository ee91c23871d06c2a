package com.quatatec.adengine.utils;

/**
 * EventBus event telling the YLH (GDT) media ad views whether their page is resumed (true) or
 * paused; MainActivity posts it with true from onResume.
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

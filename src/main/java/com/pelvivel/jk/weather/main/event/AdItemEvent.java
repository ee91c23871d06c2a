package com.pelvivel.jk.weather.main.event;

/**
 * Posted on EventBus to the in-list ad items: state 0 means the list stands still, so the items
 * in view may load their ads.
 */
public class AdItemEvent {
    public static final int STATE_IDLE = 0;

    private final int state;

    public AdItemEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}

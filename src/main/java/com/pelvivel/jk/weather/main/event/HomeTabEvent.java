package com.pelvivel.jk.weather.main.event;

/**
 * EventBus event asking MainActivity to select the bottom tab at tabIndex
 * (MainActivity.changeTabbyEvent).
 */
public class HomeTabEvent {
    public int tabIndex;

    public HomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}

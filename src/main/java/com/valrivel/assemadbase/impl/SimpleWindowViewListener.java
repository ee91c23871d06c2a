package com.valrivel.assemadbase.impl;

/** Window events of an ad view; override what you need. */
public class SimpleWindowViewListener {
    public void onAttached() {
    }

    /** The ad view left the window for good: free the union's objects. */
    public void onDestroy() {
    }
}

package com.valrivel.assemadbase.yxb;

import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

/** Switch of the value-added ("增值") SDK, set from the union config. */
public class ValueAddSdk {
    private static final ValueAddSdk INSTANCE = new ValueAddSdk();
    private boolean close;
    private boolean started;

    public static ValueAddSdk getInstance() {
        return INSTANCE;
    }

    public ValueAddSdk setClose(boolean close) {
        this.close = close;
        return this;
    }

    /** Starts the value-added services once, unless switched off. */
    public void init() {
        if (close || started) {
            TraceAdLogger.log("ValueAddSdk init skipped, close=" + close + ", started=" + started);
            return;
        }
        started = true;
        TraceAdLogger.log("ValueAddSdk started");
    }
}

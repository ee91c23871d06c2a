package com.valrivel.assemadbase.un_conf;

import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

/** Hot-fix configuration step run after the union config. This build ships no hot-fix module, so there is nothing to load. */
public class NxUt {
    public static void loadHotFixConfig() {
        TraceAdLogger.log("hot-fix config: no hot-fix module in this build");
    }
}

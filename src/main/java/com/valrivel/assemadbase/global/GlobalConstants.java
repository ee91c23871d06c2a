package com.valrivel.assemadbase.global;

import java.util.HashMap;
import java.util.Map;

/** Midas SDK settings; the union config from the server overwrites the defaults. */
public class GlobalConstants {
    /** Base address of the ad server; request paths are relative to it. Null: the app's API server (AppEnvironment). */
    public static String sBaseUrl;
    /** How long a preloaded ad stays usable, in ms. */
    public static long sAdsSourceValidTime = 30 * 60 * 1000L;
    /** Baidu: turn the second download confirmation off. */
    public static boolean BD_DOWNLOAD = false;
    /** Ad request timeout in ms. */
    public static int ad_timeout = 5000;
    public static AdConfig sAdConfig = new AdConfig();

    /** What the app sets up itself. */
    public static class AdConfig {
        /** Unions the app initialises itself; the SDK leaves them alone. */
        public Map<String, Object> entrustInitMap = new HashMap<>();
    }
}

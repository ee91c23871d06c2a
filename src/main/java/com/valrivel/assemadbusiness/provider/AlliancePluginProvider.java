/*
 * Builds, once per process, a map from union name to a plug-in instance by loading each class
 * listed in PLUGIN_CLASSES by reflection. getsInstance creates the single provider on first use
 * with double-checked locking. MidasAdSdk looks up a strategy's adUnion in alliancePluginMap to
 * find the plug-in that creates the ad.
 */
package com.valrivel.assemadbusiness.provider;

import com.valrivel.assemadbase.abs.AbsAlliancePlugin;
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Finds the union plug-ins built into the app: union name → plug-in. */
public class AlliancePluginProvider {
    /** Union name → plug-in class; a plug-in whose class is not in the app is left out. */
    private static final Map<String, String> PLUGIN_CLASSES = new LinkedHashMap<>();

    static {
        // The key must match the adUnion text the strategy server returns, or the union is
        // reported as not supported.
        PLUGIN_CLASSES.put("wanyu", "com.valrivel.assemadalliance.wanyu.WanYuPlugin");
    }

    /**
     * The field is volatile so the unlocked first check in getsInstance sees a fully built
     * provider.
     */
    private static volatile AlliancePluginProvider sInstance;

    public final Map<String, AbsAlliancePlugin> alliancePluginMap = new HashMap<>();

    private AlliancePluginProvider() {
        for (Map.Entry<String, String> entry : PLUGIN_CLASSES.entrySet()) {
            try {
                // The plug-in class needs a public no-argument constructor. An instance that is
                // not an AbsAlliancePlugin is skipped without a log.
                Object plugin = Class.forName(entry.getValue()).newInstance();
                if (plugin instanceof AbsAlliancePlugin) {
                    alliancePluginMap.put(entry.getKey(), (AbsAlliancePlugin) plugin);
                }
            } catch (Exception | LinkageError e) {
                // LinkageError also catches a plug-in whose own dependencies are missing from the
                // app; in that case, as with a missing class, the union is simply absent from the
                // map.
                TraceAdLogger.log("no plug-in for union " + entry.getKey());
            }
        }
    }

    public static AlliancePluginProvider getsInstance() {
        if (sInstance == null) {
            synchronized (AlliancePluginProvider.class) {
                if (sInstance == null) {
                    sInstance = new AlliancePluginProvider();
                }
            }
        }
        return sInstance;
    }
}

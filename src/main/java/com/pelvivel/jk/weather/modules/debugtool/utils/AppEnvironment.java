package com.pelvivel.jk.weather.modules.debugtool.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Server environment switch and the API base URL.
 * The base URL is, first found: the system property {@value #PROP_BASE_URL}; the manifest
 * meta-data {@value #META_BASE_URL}; the manifest meta-data named after the environment
 * ("API_BASE_URL_" + Dev/Test/Uat/Product). The environment comes from the system property
 * {@value #PROP_ENVIRONMENT} or the meta-data {@value #META_ENVIRONMENT} (default Product).
 * The value "stub" starts the local API stand-in (stubs/, {@value #STUB_SERVER_CLASS}) on 127.0.0.1
 * and uses its address.
 */
public class AppEnvironment {

    public enum ServerEnvironment {
        Dev, Test, Uat, Product
    }

    public static final String PROP_BASE_URL = "weather.api.base_url";
    public static final String PROP_ENVIRONMENT = "weather.api.environment";
    public static final String META_BASE_URL = "API_BASE_URL";
    public static final String META_ENVIRONMENT = "SERVER_ENVIRONMENT";
    public static final String STUB = "stub";
    public static final String STUB_SERVER_CLASS = "com.pelvivel.jk.weather.stubserver.ApiStubServer";

    public static ServerEnvironment getServerEnvironment() {
        String name = System.getProperty(PROP_ENVIRONMENT);
        if (name == null || name.isEmpty()) {
            name = readMeta(META_ENVIRONMENT);
        }
        if (name != null) {
            for (ServerEnvironment env : ServerEnvironment.values()) {
                if (env.name().equalsIgnoreCase(name)) {
                    return env;
                }
            }
        }
        return ServerEnvironment.Product;
    }

    /**
     * @throws IllegalStateException when no base URL is configured
     */
    public static String getBaseUrl() {
        String url = System.getProperty(PROP_BASE_URL);
        if (url == null || url.isEmpty()) {
            url = readMeta(META_BASE_URL);
        }
        if (url == null || url.isEmpty()) {
            url = readMeta(META_BASE_URL + "_" + getServerEnvironment().name());
        }
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("no API base URL: set -D" + PROP_BASE_URL + " or meta-data " + META_BASE_URL);
        }
        if (STUB.equals(url)) {
            url = startStubServer();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Starts (once) the local stand-in server, found by name so the app has no build tie to it. */
    private static String startStubServer() {
        try {
            return (String) Class.forName(STUB_SERVER_CLASS).getMethod("startShared").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("API stand-in server not available", e);
        }
    }

    private static String readMeta(String key) {
        Context context = MainApp.getContext();
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}

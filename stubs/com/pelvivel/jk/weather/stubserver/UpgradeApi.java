/* Stand-in for the app's API server (not available): the update SDK's version check (com.jike.appupdate UpdateManger) and the APK download. */
package com.pelvivel.jk.weather.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <ul>
 * <li>POST /app/v1/upgrade with the UpgradeRequestEntity JSON: when the server's latest version (the system
 * property {@value #LATEST_VERSION_PROPERTY}, a version name such as "1.1"; none = no release) is newer than the
 * request's versionName, the ShowInfoEntity JSON for it (dialog type 4: download in front), else {};</li>
 * <li>GET /app/v1/apk/NAME.apk: a small zip named as an APK, whose manifest entry names the file.</li>
 * </ul>
 */
public final class UpgradeApi {
    public static final String PATH_CHECK = "/app/v1/upgrade";
    public static final String PATH_APK = "/app/v1/apk/";
    public static final String LATEST_VERSION_PROPERTY = "weather.stub.latest_version";

    private UpgradeApi() {
    }

    public static boolean answers(String path) {
        return PATH_CHECK.equals(path) || (path.startsWith(PATH_APK) && path.endsWith(".apk"));
    }

    public static void handle(HttpExchange exchange, String baseUrl) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(PATH_APK)) {
            ApiStubServer.send(exchange, 200, "application/vnd.android.package-archive", apk(path.substring(PATH_APK.length())));
            return;
        }
        JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String current = request.has("versionName") ? request.get("versionName").getAsString() : "0";
        String latest = System.getProperty(LATEST_VERSION_PROPERTY);
        Map<String, Object> info = new HashMap<>();
        if (latest != null && compare(latest, current) > 0) {
            String channel = request.has("channel") ? request.get("channel").getAsString() : "official";
            info.put("dialogType", 4);
            info.put("newVersionName", latest);
            info.put("changeDesc", "版本 " + current + " → " + latest);
            info.put("upgradeRate", "");
            info.put("downloadUrl", baseUrl + PATH_APK.substring(1) + "weather_" + channel + "_" + latest + ".apk");
        }
        ApiStubServer.send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(info).getBytes(StandardCharsets.UTF_8));
    }

    /** Dotted version names compared part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nName: " + name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}

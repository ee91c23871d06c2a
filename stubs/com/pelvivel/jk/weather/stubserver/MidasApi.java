/* Stand-in for the Midas ad server (not available): the union config and the per-ad-id strategy the Midas SDK layer (com.valrivel HttpHelp) posts for. */
package com.pelvivel.jk.weather.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers in the Midas envelope {"code":200,"msg":"ok","strategyType":"...","data":...}:
 * <ul>
 * <li>POST /pizarroadsenseapi/config/v6/ads: the union config for the requesting app (packageName): how long a
 * loaded ad stays valid, the request timeout, and each union the server runs with its app id made from the
 * package name;</li>
 * <li>POST /pizarroadsenseapi/strategy/v6/ads {"adPositionId":...}: the union and slot serving that Midas ad id
 * (the server serves every id from WanYu native-template slots; the slot id is made from the ad id).</li>
 * </ul>
 * A strategy request without adPositionId gets code 400.
 */
public final class MidasApi {
    public static final String PATH_CONFIG = "/pizarroadsenseapi/config/v6/ads";
    public static final String PATH_STRATEGY = "/pizarroadsenseapi/strategy/v6/ads";
    /** Server config: how long a loaded ad stays usable (s), the ad request timeout (ms), the unions it runs. */
    public static final int ADS_SOURCE_VALID_SECONDS = 600;
    public static final int AD_TIMEOUT_MS = 3000;
    private static final String[] UNIONS = {"wanyu"};

    private MidasApi() {
    }

    public static boolean answers(String path) {
        return PATH_CONFIG.equals(path) || PATH_STRATEGY.equals(path);
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        JsonObject request = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        String app = request.has("packageName") ? request.get("packageName").getAsString() : "";
        Map<String, Object> body = new HashMap<>();
        if (PATH_CONFIG.equals(exchange.getRequestURI().getPath())) {
            List<Object> unions = new ArrayList<>();
            for (String union : UNIONS) {
                Map<String, Object> base = new HashMap<>();
                base.put("advertUnion", union);
                base.put("advertId", id(app + "|" + union));
                unions.add(base);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("adsSourceValidTime", ADS_SOURCE_VALID_SECONDS);
            data.put("ad_timeout", AD_TIMEOUT_MS);
            data.put("baiDuDownloadTwiceDialogOff", false);
            data.put("directDownload", false);
            data.put("zzSDKSwitch", false);
            data.put("allianceBases", unions);
            body.put("data", data);
        } else if (request.has("adPositionId") && !request.get("adPositionId").getAsString().isEmpty()) {
            String adId = request.get("adPositionId").getAsString();
            Map<String, Object> data = new HashMap<>();
            data.put("adUnion", "wanyu");
            data.put("appId", id(app + "|wanyu"));
            data.put("adId", "wy_" + id(adId));
            data.put("adType", "native_template");
            data.put("styleId", "XXL-4");
            data.put("adPatternType", 1);
            body.put("data", data);
        } else {
            body.put("code", 400);
            body.put("msg", "no adPositionId");
        }
        body.putIfAbsent("code", 200);
        body.putIfAbsent("msg", "ok");
        body.put("strategyType", "1");
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String id(String text) {
        return String.format(Locale.ROOT, "%08x", text.hashCode());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

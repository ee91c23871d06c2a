/* Stand-in for the Midas ad SDK's server (not available): the union config and the per-ad-id strategy. */
package com.pelvivel.jk.weather.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * POST (JSON body, HttpHelp's {"code":200,"msg":..,"strategyType":..,"data":..} answers):
 * <ul>
 * <li>/pizarroadsenseapi/config/v6/ads: the union config (the WanYu union with an app id made from the package name);</li>
 * <li>/pizarroadsenseapi/strategy/v6/ads {"adPositionId":..}: the WanYu native-template slot serving that Midas ad id
 * (slot id "wy_" + the ad id).</li>
 * </ul>
 */
public final class MidasApi {
    public static final String PATH_CONFIG = "/pizarroadsenseapi/config/v6/ads";
    public static final String PATH_STRATEGY = "/pizarroadsenseapi/strategy/v6/ads";
    /** How long a loaded ad stays usable (s), as the union config gives it. */
    public static final int ADS_SOURCE_VALID_SECONDS = 1800;

    private MidasApi() {
    }

    public static boolean answers(String path) {
        return PATH_CONFIG.equals(path) || PATH_STRATEGY.equals(path);
    }

    public static void handle(HttpExchange exchange) throws IOException {
        JsonObject request = ApiStubServer.readJson(exchange);
        Map<String, Object> data = new HashMap<>();
        if (PATH_CONFIG.equals(exchange.getRequestURI().getPath())) {
            String pkg = request.has("packageName") ? request.get("packageName").getAsString() : "";
            Map<String, Object> union = new HashMap<>();
            union.put("advertUnion", "wanyu");
            union.put("advertId", "wy_app_" + String.format(Locale.ROOT, "%08x", pkg.hashCode()));
            data.put("adsSourceValidTime", ADS_SOURCE_VALID_SECONDS);
            data.put("ad_timeout", 5000);
            data.put("allianceBases", Collections.singletonList(union));
        } else {
            String adId = request.has("adPositionId") ? request.get("adPositionId").getAsString() : "";
            data.put("adUnion", "wanyu");
            data.put("adId", "wy_" + adId);
            data.put("adType", "native_template");
            data.put("styleId", "");
            data.put("adPatternType", 1);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("code", 200);
        body.put("msg", "ok");
        body.put("strategyType", "serial");
        body.put("data", data);
        ApiStubServer.send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}

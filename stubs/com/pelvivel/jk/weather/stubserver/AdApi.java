/* Stand-in for the app's API server (not available): the ad engine's config (adengine/v1/config), the self-operated ads' landing page, and the public-IP look-ups YdInfoAdReportManager makes. */
package com.pelvivel.jk.weather.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <ul>
 * <li>GET /adengine/v1/config?appId=&bid=: {"code":0,"msg":"ok","data":{"adList":[ConfigBean.AdListBean...],
 * "selfList":[ConfigSelfBean...]}}. The positions, their kind and switches are the server's table; the ad and
 * content ids are made from the app id and position, and a user bucket (bid &ge; 0) rotates the candidates'
 * request order. Self-operated images are this server's /image/start PNGs;</li>
 * <li>GET /ad/v1/landing?id=: the self-operated ad's H5 page;</li>
 * <li>GET /cityjson, /getip.aspx: the requesting client's address, in the sohu ("var returnCitySN = {...};")
 * and chinaz ({"ip":...}) reply forms.</li>
 * </ul>
 */
public final class AdApi {
    public static final String PATH_CONFIG = "/adengine/v1/config";
    public static final String PATH_LANDING = "/ad/v1/landing";

    /** position, kind, isOpen */
    private static final Object[][] POSITIONS = {
            {"M_365_start_cold", "splash", 1}, {"M_365_start_hot", "splash", 1},
            {"M_365_start_cold2", "splash2", 1}, {"M_365_start_hot2", "splash2", 1},
            {"365_start_cold_fullinsert", "fullinsert", 1}, {"365_start_hot_fullinsert", "fullinsert", 1},
            {"M_365_home02_24H", "feed", 1}, {"M_365_home02_lifeindex", "feed", 1}, {"M_365_home02_15day", "feed", 1},
            {"M_365_15day_airquality", "feedSmall", 1}, {"M_365_15day_calendar", "feedSmall", 1},
            {"M_365_airquality_15day", "feedSmall", 1}, {"M_365_airquality_healthy", "feedSmall", 1},
            {"M_365_editcity_bottom", "feedSmall", 1}, {"M_365_home_news_bottom", "feedBig", 1},
            {"365_home_2F_bigpig", "feedBig", 1},
            {"M_365_airdetail_banner", "banner", 1}, {"365_activities_guessweather_banner", "banner", 1},
            {"365_home_halfinsert", "insert", 1}, {"365_home_halfinsert_fullclick", "insert", 0},
            {"M_365_home_insert_324", "insertSelf", 1}, {"365_launcher_insert_324_new", "insert", 1},
            {"M_365_15day_insertad", "insert", 1}, {"M_365_airquality_insertad", "insert", 1},
            {"M_365_clean_insertad", "insert", 1}, {"M_365_smallvideo_insertad", "insert", 1},
            {"M_365_addcity_insertad", "insert", 1}, {"M_365_cleanend_insertad", "insert", 1},
            {"M_365_appback", "insert", 1},
            {"M_365_home_bottomfloat", "floatBottom", 1}, {"M_365_home_topbanner", "topBanner", 1},
            {"M_365_hometop", "floatTop", 1}, {"M_365_home_left_icon", "floatIcon", 1},
            {"M_365_left_bottom", "floatSelf", 1},
    };

    /** kind -> showMaxTimesDay, requestTimeout (s), delayShowTime (s), candidates "source:style[:maxTimes:imageWxH]" */
    private static final Map<String, Object[]> KINDS = new HashMap<>();

    static {
        KINDS.put("splash", new Object[]{20, 5, 0, "ziyunying:open_full_screen:3:1080x1920", "midas:open_full_screen"});
        KINDS.put("splash2", new Object[]{20, 5, 0, "midas:open_full_screen"});
        KINDS.put("fullinsert", new Object[]{5, 5, 0, "midas:FULL_SCREEN_VIDEO"});
        KINDS.put("feed", new Object[]{50, 0, 0, "baidu:feed_self_adaption", "midas:feed_pic_big_178"});
        KINDS.put("feedSmall", new Object[]{50, 0, 0, "baidu:feed_pic_left_small_152", "midas:feed_pic_left_small_152"});
        KINDS.put("feedBig", new Object[]{50, 0, 0, "baidu:feed_pic_big_178", "midas:feed_pic_big_178"});
        KINDS.put("banner", new Object[]{30, 0, 0, "baidu:banner_pure_pic", "ziyunying:banner_pure_pic:10:690x200"});
        KINDS.put("insert", new Object[]{5, 0, 2, "baidu:insert_pic_big_178", "ziyunying:home_insert_yunying:3:600x800"});
        KINDS.put("insertSelf", new Object[]{3, 0, 2, "ziyunying:home_insert_yunying:3:600x800", "baidu:insert_pic_big_178"});
        KINDS.put("floatBottom", new Object[]{10, 0, 3, "ziyunying:home_bottom_float:5:690x160", "baidu:home_bottom_float"});
        KINDS.put("topBanner", new Object[]{10, 0, 0, "baidu:home_top_banner"});
        KINDS.put("floatTop", new Object[]{10, 0, 3, "baidu:float_home_top_self"});
        KINDS.put("floatIcon", new Object[]{10, 0, 0, "baidu:float_yunying_pic", "ziyunying:float_yunying_pic:5:200x200"});
        KINDS.put("floatSelf", new Object[]{10, 0, 0, "ziyunying:float_yunying_pic:5:200x200"});
    }

    private AdApi() {
    }

    public static boolean answers(String path) {
        return PATH_CONFIG.equals(path) || PATH_LANDING.equals(path) || "/cityjson".equals(path) || "/getip.aspx".equals(path);
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        if ("/cityjson".equals(path)) {
            send(exchange, "application/javascript;charset=utf-8",
                    "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"LOCAL\"};");
        } else if ("/getip.aspx".equals(path)) {
            send(exchange, "application/json;charset=utf-8", "{\"ip\":\"" + ip + "\",\"address\":\"LOCAL\"}");
        } else if (PATH_LANDING.equals(path)) {
            send(exchange, "text/html;charset=utf-8", "<html><body><h1>运营位 " + query.getOrDefault("id", "") + "</h1></body></html>");
        } else {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort()) + "/";
            Map<String, Object> body = new HashMap<>();
            body.put("code", 0);
            body.put("msg", "ok");
            body.put("data", config(query.getOrDefault("appId", ""), intOr(query.get("bid"), -1), base));
            send(exchange, "application/json;charset=utf-8", new Gson().toJson(body));
        }
    }

    /** The config for the app appId and user bucket bid; image and landing links under base. */
    public static Map<String, Object> config(String appId, int bid, String base) {
        List<Object> adList = new ArrayList<>();
        List<Object> selfList = new ArrayList<>();
        for (Object[] row : POSITIONS) {
            String position = (String) row[0];
            Object[] kind = KINDS.get((String) row[1]);
            List<Object> infos = new ArrayList<>();
            for (int i = 3; i < kind.length; i++) {
                String[] c = ((String) kind[i]).split(":");
                Map<String, Object> info = new HashMap<>();
                String id = c[0].substring(0, 2) + "_" + id(appId + "|" + position + "|" + c[0]);
                info.put("adId", id);
                info.put("adsource", c[0]);
                info.put("adStyle", c[1]);
                if (c.length > 2) {
                    info.put("adContentId", id);
                    info.put("maxTimes", Integer.parseInt(c[2]));
                    info.put("resetTime", 0L);
                    selfList.add(selfBean(id, position, c[3], base));
                }
                infos.add(info);
            }
            if (bid >= 0) {
                Collections.rotate(infos, -(bid % infos.size()));
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put("delayShowTime", kind[2]);
            extra.put("showTextChainSecond", 3);
            Map<String, Object> bean = new HashMap<>();
            bean.put("adPosition", position);
            bean.put("isOpen", row[2]);
            bean.put("showMaxTimesDay", kind[0]);
            bean.put("strategy", 1);
            bean.put("requestTimeout", kind[1]);
            bean.put("registerHiddenDays", 0);
            bean.put("adsenseExtra", extra);
            bean.put("adsInfos", infos);
            adList.add(bean);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("adList", adList);
        data.put("selfList", selfList);
        return data;
    }

    private static Map<String, Object> selfBean(String id, String position, String size, String base) {
        String[] wh = size.split("x");
        Map<String, Object> self = new HashMap<>();
        self.put("id", id);
        self.put("source", "weather");
        self.put("name", position);
        self.put("title", "运营位 " + position);
        self.put("contentDesc", "自运营内容 " + id);
        self.put("url", base + PATH_LANDING.substring(1) + "?id=" + id);
        self.put("contentType", 2);
        self.put("imgUrls", Arrays.asList(base + "image/start?w=" + wh[0] + "&h=" + wh[1]));
        return self;
    }

    private static String id(String text) {
        return String.format(Locale.ROOT, "%08x", text.hashCode());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return map;
    }

    private static int intOr(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        ApiStubServer.send(exchange, 200, type, text.getBytes(StandardCharsets.UTF_8));
    }
}

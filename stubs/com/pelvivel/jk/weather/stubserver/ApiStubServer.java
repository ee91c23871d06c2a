/* Stand-in for the app's API server (not available): a plain HTTP server on 127.0.0.1 answering the app's own Retrofit service interfaces from the request. */
package com.pelvivel.jk.weather.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers, in the app's reply envelope {"code":0,"msg":"ok","data":...}:
 * <ul>
 * <li>POST /config/v1/app (AppConfigService.requestConfigData): the server's config, with one
 * splash image entry made for the screen named in the request (switcherName, screenWidth,
 * screenHeight), the feature switches that are on, and a config version that changes only when the
 * server's config changes;</li>
 * <li>GET /image/start?w=&h=: a plain PNG of that size (the splash image);</li>
 * <li>GET /pages/agreement, /pages/privacy: the terms pages the config links to;</li>
 * <li>the areas' endpoints, each in its own class: WeatherApi (weather group, position, minute rain...),
 * Days15Api, NewsApi, VideoApi, AdApi (ad config, landing page, public-IP look-ups), CityApi, UpgradeApi.</li>
 * </ul>
 * Anything else gets code 404 naming the path. Run standalone with {@code main [port]}, or in
 * process through {@link #startShared()} (what the base-URL setting "stub" does).
 */
public class ApiStubServer {
    public static final int DAYS_IMAGE_SHOWN = 7;
    private static ApiStubServer shared;

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** The server's own config state (global switches); the splash entry is made per request. */
    private final Map<String, Object> globalConfig = new HashMap<>();
    /**
     * Feature switches that are on: the clean, news and air-quality tabs and the clean tab's functions
     * row (ConfigBean.OpenConfigBean codes).
     */
    private static final String[] OPEN_SWITCHES = {"TAB100020210315001", "TAB100020210414001", "TAB100020210315002",
            "CL100020210409001"};

    public ApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        globalConfig.put("protocolVersion", 1);
        globalConfig.put("new_user_ad_switch", 0);
        globalConfig.put("double_open_screen_switch", "1");
        globalConfig.put("config_refresh_time", 30);
        globalConfig.put("open_ad_display_interval", 30);
        globalConfig.put("open_keeplive", 0); // keep-alive on (only 1 turns it off)
        globalConfig.put("home_second_floor_switch", 1);
        // No outside servers here: the air tab's map SDK (AMap map2d) loads no tiles and makes no key check.
        com.amap.api.maps2d.MapsInitializer.setNetworkEnable(false);
    }

    public static synchronized String startShared() throws IOException {
        if (shared == null) {
            shared = new ApiStubServer(0);
            shared.start();
        }
        return shared.baseUrl();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            if ("POST".equals(exchange.getRequestMethod()) && "/config/v1/app".equals(path)) {
                sendJson(exchange, ok(config(readJson(exchange))));
            } else if ("/image/start".equals(path)) {
                Map<String, String> q = query(uri.getRawQuery());
                send(exchange, 200, "image/png", png(intOr(q.get("w"), 1080), intOr(q.get("h"), 1920)));
            } else if (Days15Api.PATH_DAYS15.equals(path)) {sendJson(exchange, ok(Days15Api.days(query(uri.getRawQuery()))));
            } else if ("/pages/agreement".equals(path) || "/pages/privacy".equals(path)) {
                String title = path.endsWith("privacy") ? "隐私政策" : "用户协议";
                send(exchange, 200, "text/html;charset=utf-8",
                        ("<html><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (NewsApi.answers(path)) { Object news = NewsApi.handle(path, query(uri.getRawQuery()), System.currentTimeMillis(), baseUrl()); if (news instanceof String) send(exchange, 200, "text/html;charset=utf-8", ((String) news).getBytes(StandardCharsets.UTF_8)); else sendJson(exchange, news);
            } else if (VideoApi.answers(path)) { Object a = VideoApi.handle(path, query(uri.getRawQuery()), baseUrl(), System.currentTimeMillis()); if (a instanceof byte[]) send(exchange, 200, "audio/wav", (byte[]) a); else sendJson(exchange, ok(a));
            } else if (AdApi.answers(path)) { AdApi.handle(exchange);
            } else if (MidasApi.answers(path)) { MidasApi.handle(exchange);
            } else if (CityApi.answers(path)) { sendJson(exchange, ok(CityApi.handle(path, query(uri.getRawQuery()))));
            } else if (UpgradeApi.answers(path)) { UpgradeApi.handle(exchange, baseUrl());
            } else if (WeatherApi.answers(path)) { sendJson(exchange, ok(WeatherApi.handle(path, query(uri.getRawQuery()), System.currentTimeMillis())));
            } else {
                Map<String, Object> body = new HashMap<>();
                body.put("code", 404);
                body.put("msg", "no such API: " + exchange.getRequestMethod() + " " + path);
                sendJson(exchange, body);
            }
        } catch (RuntimeException e) {
            Map<String, Object> body = new HashMap<>();
            body.put("code", 400);
            body.put("msg", "bad request: " + e.getMessage());
            sendJson(exchange, body);
        } finally {
            exchange.close();
        }
    }

    /** The config for the requesting screen. */
    private Map<String, Object> config(JsonObject request) {
        int width = request.has("screenWidth") ? request.get("screenWidth").getAsInt() : 1080;
        int height = request.has("screenHeight") ? request.get("screenHeight").getAsInt() : 1920;
        String switcherName = request.has("switcherName") ? request.get("switcherName").getAsString() : width + "x" + height;
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";

        Map<String, Object> global = new HashMap<>(globalConfig);
        global.put("user_agreement", base + "pages/agreement");
        global.put("privacy_policy", base + "pages/privacy");

        Map<String, Object> start = new HashMap<>();
        start.put("attributeCode", "start_image");
        start.put("attributeValue", base + "image/start?w=" + width + "&h=" + height);
        start.put("imageShowDeadline", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + DAYS_IMAGE_SHOWN * 24L * 60 * 60 * 1000)));
        start.put("isOpen", true);
        start.put("deviceType", 1);
        start.put("imageWidth", width);
        start.put("imageHeight", height);
        start.put("switcherName", switcherName);
        List<Object> startConfig = new ArrayList<>();
        startConfig.add(start);

        Map<String, Object> data = new HashMap<>();
        data.put("configVersion", Integer.toHexString(gson.toJson(globalConfig).hashCode()));
        data.put("global_config", global);
        data.put("startConfig", startConfig);
        Map<String, Object> open = new HashMap<>();
        for (String code : OPEN_SWITCHES) {
            Map<String, Object> entity = new HashMap<>();
            entity.put("isOpen", true);
            entity.put("switcherName", code);
            open.put(code, entity);
        }
        data.put("openConfig", open);
        return data;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", 0);
        body.put("msg", "ok");
        body.put("data", data);
        return body;
    }

    /** The request's JSON object body ({} when empty). */
    static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonElement element = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("body is not a JSON object");
        }
        return element.getAsJsonObject();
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

    private static byte[] png(int width, int height) throws IOException {
        width = Math.max(1, Math.min(width, 4096));
        height = Math.max(1, Math.min(height, 4096));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2F80ED));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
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

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json;charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Sends the bytes as the whole answer, with the content type. */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer server = new ApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        server.start();
        System.out.println("API stand-in at " + server.baseUrl());
    }
}

/* Stand-in for the app's API server (not available): the news endpoints of unnamed.NewsService (channel list, channel feed) and the article pages they link to, computed from the request. */
package com.pelvivel.jk.weather.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * GET /news/v1/channels and /news/v1/feed need appid, timestamp (s), nonce and secretkey; a
 * timestamp more than {@link #MAX_SKEW_SECONDS} away from the server clock gets code 24 (the app
 * signs again with the server time). A feed page (channel_id, page from 1) is a function of the
 * channel, the page and the clock: {@link #PAGE_SIZE} items, newest first, every fifth an ad, every
 * third article with three pictures; pages after {@link #PAGES} are empty.
 * GET /news/v1/article?channel_id=&id= is the article page (HTML) the items link to.
 */
public final class NewsApi {
    public static final long MAX_SKEW_SECONDS = 300;
    public static final int PAGE_SIZE = 10;
    public static final int PAGES = 5;
    /** The server's channels: id, name. */
    static final String[][] CHANNELS = {{"c_rec", "推荐"}, {"c_local", "本地"}, {"c_weather", "天气"},
            {"c_tech", "科技"}, {"c_health", "健康"}, {"c_ent", "娱乐"}};

    private NewsApi() {
    }

    public static boolean answers(String path) {
        return path.startsWith("/news/v1/");
    }

    /** A JSON-able reply, or the HTML text of an article page. */
    public static Object handle(String path, Map<String, String> query, long nowMillis, String baseUrl) {
        switch (path) {
            case "/news/v1/channels": {
                Map<String, Object> reply = signed(query, nowMillis);
                if (reply.get("code").equals(0)) {
                    List<Map<String, Object>> channels = new ArrayList<>();
                    for (String[] c : CHANNELS) {
                        Map<String, Object> channel = new HashMap<>();
                        channel.put("channel_id", c[0]);
                        channel.put("channel_name", c[1]);
                        channels.add(channel);
                    }
                    reply.put("channels", channels);
                }
                return reply;
            }
            case "/news/v1/feed": {
                Map<String, Object> reply = signed(query, nowMillis);
                if (reply.get("code").equals(0)) {
                    String channelId = WeatherApi.require(query, "channel_id");
                    int page = Integer.parseInt(WeatherApi.require(query, "page"));
                    if (page < 1) {
                        throw new IllegalArgumentException("page starts at 1");
                    }
                    reply.put("result", feed(channelName(channelId), channelId, page, nowMillis, baseUrl));
                }
                return reply;
            }
            case "/news/v1/article": {
                String channelId = WeatherApi.require(query, "channel_id");
                String id = WeatherApi.require(query, "id");
                String title = channelName(channelId) + " · 资讯 " + id;
                return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1><p>" + channelName(channelId) + "频道的第 " + id + " 篇资讯。</p></body></html>";
            }
            default:
                throw new IllegalArgumentException("no such news API: " + path);
        }
    }

    /** code 0 for a complete, timely request; code 24 for a timestamp off the server clock. */
    private static Map<String, Object> signed(Map<String, String> query, long nowMillis) {
        WeatherApi.require(query, "appid");
        WeatherApi.require(query, "nonce");
        WeatherApi.require(query, "secretkey");
        long timestamp = Long.parseLong(WeatherApi.require(query, "timestamp"));
        Map<String, Object> reply = new HashMap<>();
        if (Math.abs(nowMillis / 1000 - timestamp) > MAX_SKEW_SECONDS) {
            reply.put("code", 24);
            reply.put("status", "timestamp expired");
        } else {
            reply.put("code", 0);
            reply.put("status", "success");
        }
        return reply;
    }

    private static String channelName(String channelId) {
        for (String[] c : CHANNELS) {
            if (c[0].equals(channelId)) {
                return c[1];
            }
        }
        throw new IllegalArgumentException("no such channel: " + channelId);
    }

    private static List<Map<String, Object>> feed(String name, String channelId, int page, long nowMillis, String baseUrl) {
        if (page > PAGES) {
            return Collections.emptyList();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            int n = (page - 1) * PAGE_SIZE + i + 1;
            String id = String.valueOf(n);
            String url = baseUrl + "news/v1/article?channel_id=" + channelId + "&id=" + id;
            Map<String, Object> item = new HashMap<>();
            item.put("url", url);
            item.put("date", format.format(new java.util.Date(nowMillis - n * 12L * 60 * 1000)));
            boolean ad = i == 4;
            boolean threePics = !ad && n % 3 == 0;
            List<String> images = new ArrayList<>();
            for (int k = 0; k < (threePics ? 3 : 1); k++) {
                images.add(baseUrl + "image/start?w=" + (threePics ? 220 : 240) + "&h=" + (threePics ? 150 + k : 160));
            }
            if (ad) {
                item.put("ctype", "advertisement");
                item.put("template", "4");
                item.put("title", "广告 · " + name + " 第 " + page + " 页");
                item.put("source", "广告");
                item.put("image", images.get(0));
            } else {
                item.put("ctype", "news");
                item.put("template", threePics ? "3" : "2");
                item.put("title", name + " · 资讯 " + id);
                item.put("summary", name + "频道第 " + page + " 页第 " + (i + 1) + " 条");
                item.put("source", name + "频道");
                item.put("image_urls", images);
            }
            items.add(item);
        }
        return items;
    }
}

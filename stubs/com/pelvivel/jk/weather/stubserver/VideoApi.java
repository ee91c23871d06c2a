/* Stand-in for the app's API server (not available): the forecast video list of WeatherVideoService, computed from the request. */
package com.pelvivel.jk.weather.stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A city has one forecast video a day, for the last {@link #DAYS} days (China time), newest first:
 * <ul>
 * <li>GET /video/v1/list?areaCode=&page= : page n (from 1) holds {@link #PAGE_SIZE} of them, with id
 * areaCode-date (the id of WeatherApi's /weather/v1/forecast/video) and title; past the last
 * page the list is empty;</li>
 * <li>GET /video/v1/url?id= : the video's play address, /video/v1/file?id=;</li>
 * <li>GET /video/v1/file?id= : the media, a short WAV tone whose pitch comes from the id (bytes).</li>
 * </ul>
 */
public final class VideoApi {
    public static final int DAYS = 30;
    public static final int PAGE_SIZE = 10;
    private static final int SAMPLE_RATE = 8000;

    private VideoApi() {
    }

    public static boolean answers(String path) {
        return path.startsWith("/video/v1/");
    }

    /** The reply's data for path, or the media bytes (byte[]) for /video/v1/file. */
    public static Object handle(String path, Map<String, String> query, String baseUrl, long nowMillis) {
        switch (path) {
            case "/video/v1/list":
                return list(WeatherApi.require(query, "areaCode"), Integer.parseInt(WeatherApi.require(query, "page")), nowMillis);
            case "/video/v1/url":
                try {
                    return baseUrl + "video/v1/file?id=" + URLEncoder.encode(WeatherApi.require(query, "id"), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            case "/video/v1/file":
                return wav(WeatherApi.require(query, "id"));
            default:
                throw new IllegalArgumentException("no such video API: " + path);
        }
    }

    static List<Object> list(String areaCode, int page, long nowMillis) {
        if (page < 1) {
            throw new IllegalArgumentException("page starts at 1");
        }
        List<Object> videos = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, DAYS); i++) {
            String date = WeatherApi.day(nowMillis, -i);
            Map<String, Object> video = new HashMap<>();
            video.put("id", areaCode + "-" + date);
            video.put("title", date + " " + areaCode + " 天气预报");
            video.put("videoUrl", "");
            videos.add(video);
        }
        return videos;
    }

    /** 2 s of 8-bit mono PCM, a sine between 300 and 800 Hz chosen by the id. */
    static byte[] wav(String id) {
        double hz = 300 + Math.floorMod(id.hashCode(), 500);
        int n = SAMPLE_RATE * 2;
        byte[] out = new byte[44 + n];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE)));
        }
        return out;
    }
}

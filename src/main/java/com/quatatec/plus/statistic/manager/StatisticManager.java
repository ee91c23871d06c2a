/*
 * Analytics event sink. track wraps each call in an Event stamped with the current time, appends
 * it to an in-memory list and, when StatisticConfig's logEnabled is set, logs it under TAG. Every
 * method that touches the list is synchronized on the single shared instance, so calls from
 * several threads append one at a time.
 */
package com.quatatec.plus.statistic.manager;

import android.util.Log;

import com.quatatec.plus.statistic.config.StatisticConfig;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计 SDK 的事件出口：每条事件连同属性保存在内存里（页面或测试可读取），日志打开时同时写到日志。
 * The analytics server is not rebuilt, so nothing is uploaded.
 */
public class StatisticManager {

    public static final String TAG = "XNStatistic";

    /** One recorded event. */
    public static class Event {
        /** page_start, page_end, click, show, slide, custom or ad */
        public final String type;
        public final String eventCode;
        public final String eventName;
        public final JSONObject properties;
        /**
         * Wall-clock milliseconds from System.currentTimeMillis, taken at track time.
         */
        public final long time;

        public Event(String type, String eventCode, String eventName, JSONObject properties, long time) {
            this.type = type;
            this.eventCode = eventCode;
            this.eventName = eventName;
            this.properties = properties;
            this.time = time;
        }

        @Override
        public String toString() {
            return type + " " + eventCode + " " + eventName + " " + properties;
        }
    }

    private static final StatisticManager INSTANCE = new StatisticManager();

    /**
     * Events stay here until clearEvents is called.
     */
    private final List<Event> events = new ArrayList<>();

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    public StatisticConfig getConfig() {
        return StatisticConfig.Holder.INSTANCE;
    }

    public synchronized Event track(String type, String eventCode, String eventName, JSONObject properties) {
        // A null properties becomes an empty JSONObject, so track("click", "c1", "Tap", null) logs
        // "click c1 Tap {}".
        Event event = new Event(type, eventCode, eventName,
                properties == null ? new JSONObject() : properties, System.currentTimeMillis());
        events.add(event);
        if (getConfig().logEnabled) {
            Log.d(TAG, event.toString());
        }
        return event;
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() {
        // Returns a copy, so callers can iterate over it while other threads keep tracking.
        return new ArrayList<>(events);
    }

    public synchronized void clearEvents() {
        events.clear();
    }
}

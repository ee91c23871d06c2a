package com.pelvivel.jk.weather.main.bean;

import java.util.ArrayList;

/** The server's hourly forecast ("seventyTwoHours"): one entry per hour. */
public class Hours72Bean {
    public ArrayList<HoursEntity> hours;

    public static class HoursEntity {
        /** "yyyy-MM-dd HH:mm" */
        public String time;
        public Aqi aqi;
    }

    public static class Aqi {
        public AqiValue value;
    }

    /** AQI on the Chinese (chn) and US (usa) scales. */
    public static class AqiValue {
        public double chn;
        public double usa;

        public double getChn() {
            return chn;
        }
    }
}

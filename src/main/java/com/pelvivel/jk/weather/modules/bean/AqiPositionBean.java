package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/** One air monitoring station near the city: name, place, AQI, PM2.5 and grade. */
public class AqiPositionBean implements Serializable {
    public String name;
    public double latitude;
    public double longitude;
    public double aqi;
    public double pm25;
    public String level;
}

package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter;

/**
 * Payloads of the weather-detail lists (air quality): which section of an item a
 * notifyItemChanged redraws.
 */
public class WeatherDetailTypeAdapter {
    public enum UpdateType {
        AIR_QUALITY_HEALTH,
        AIR_QUALITY_24HOURS,
        AIR_QUALITY_15DAYS,
        AIR_QUALITY_POSITION
    }
}

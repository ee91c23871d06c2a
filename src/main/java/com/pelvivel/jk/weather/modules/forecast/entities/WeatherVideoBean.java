package com.pelvivel.jk.weather.modules.forecast.entities;

import java.io.Serializable;

/**
 * One weather-forecast video of a city; put in an intent by WeatherForecastActivity.launch.
 */
public class WeatherVideoBean implements Serializable {
    public String id;
    public String title;
    public String videoUrl;
}

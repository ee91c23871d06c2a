package com.pelvivel.jk.weather.main.bean;

import com.pelvivel.jk.weather.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/** The server's daily forecast ("sixteenDay" / the 15-day request): one entry per day from yesterday on. */
public class Days16Bean {
    public String cityName;
    public String publishTime;
    public ArrayList<DaysEntity> days;

    public static class DaysEntity {
        /** "yyyy-MM-dd" */
        public String date;
        /** The date as the list shows it (set by the page), e.g. "12/16". */
        public String dateInfo;
        public String skycon;
        public String skyconDesc;
        public double maxTemperature;
        public double minTemperature;
        public String windDirection;
        public String windSpeed;
        public double humidity;
        public double pressure;
        public double visibility;
        public String ultraviolet;
        public String weatherTips;
        public Aqi aqi;

        /** The day as a Date (midnight), or null when the date is missing or malformed. */
        public Date getCurDate() {
            if (date == null) return null;
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            } catch (ParseException e) {
                return null;
            }
        }

        public String getWindDirection() {
            return windDirection;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getHumidityPercent() {
            return Math.round(humidity) + "%";
        }

        public String getPressure() {
            return Math.round(pressure) + "hPa";
        }

        public String getVisibleDistance() {
            return Math.round(visibility) + "km";
        }

        public String getWeatherTips() {
            return weatherTips;
        }

        public String getUltraviolet() {
            return ultraviolet;
        }

        public int getDayWeatherBigIcon() {
            return R.drawable.air_weather_big_icon;
        }

        public String getSkyconDesc() {
            return skyconDesc;
        }

        /** "min~max°", e.g. "3~12°". */
        public String getTemperatureScope() {
            return Math.round(minTemperature) + "~" + Math.round(maxTemperature) + "°";
        }
    }

    /** The day's AQI: average, highest and lowest. */
    public static class Aqi {
        public Hours72Bean.AqiValue avg;
        public Hours72Bean.AqiValue max;
        public Hours72Bean.AqiValue min;
    }
}

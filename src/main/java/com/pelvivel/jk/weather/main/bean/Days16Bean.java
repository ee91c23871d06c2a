/*
 * Gson model of the 16-day forecast. The day getters turn raw numbers into display text by
 * rounding to whole units and adding a unit suffix. getCurDate turns the millisecond string into a
 * Date and returns null instead of throwing on bad input.
 */
package com.pelvivel.jk.weather.main.bean;

import android.text.TextUtils;
import com.pelvivel.jk.weather.R;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 16日天气预报（Gson 解析，字段名即 JSON key）。days 按日期排列，date 为当天的毫秒时间戳字符串。
 */
public class Days16Bean implements Serializable {
    public String cityName;
    public String publishTime;
    public List<DaysEntity> days;

    public static class DaysEntity implements Serializable {
        /** 当天 0 点的毫秒时间戳（字符串）。 */
        public String date;
        /** 星期，如 "星期一"。 */
        public String dateInfo;
        public SkyConEntity skyCon;
        public TemperatureEntity temperature;
        public AqiEntity aqi;
        public String skyconDesc;
        public String windDirection;
        public String windSpeed;
        /**
         * Doubles that stay 0 when the JSON leaves them out, so the getters below then show "0%",
         * "0hPa" and "0km".
         */
        public double humidity;
        public double pressure;
        public double visibility;
        public String ultraviolet;
        public String weatherTips;

        /** date as a Date; null when date is empty or not a number. */
        public Date getCurDate() {
            // TextUtils.isEmpty covers both null and the empty string.
            if (TextUtils.isEmpty(date)) {
                return null;
            }
            try {
                // Only whole-number text parses; text such as "12.5" or "abc" throws and ends in
                // null.
                return new Date(Long.parseLong(date));
            } catch (NumberFormatException e) {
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
            // Math.round rounds half up to a long, for example 65.5 gives "66%".
            return Math.round(humidity) + "%";
        }

        public String getPressure() {
            // For example 1013.4 gives "1013hPa", with no space before the unit.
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
            // Returns the same drawable whatever the day's weather is.
            return R.drawable.air_weather_big_icon;
        }

        public String getSkyconDesc() {
            return skyconDesc;
        }

        /** "min~max°", e.g. "3~12°". */
        public String getTemperatureScope() {
            // A null temperature gives the empty string; min -3 and max 5 give "-3~5°".
            return temperature == null ? "" : temperature.min + "~" + temperature.max + "°";
        }
    }

    /** 天气现象代码：全天、白天、夜间。 */
    public static class SkyConEntity implements Serializable {
        public String value;
        public String valueOfDay;
        public String valueOfNight;
    }

    /** 最高 / 最低温度（°C）。 */
    public static class TemperatureEntity implements Serializable {
        public int max;
        public int min;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }

    /** 空气质量指数，avg 为当日平均。 */
    public static class AqiEntity implements Serializable {
        public AqiValue avg;
    }

    /** chn：中国标准的 AQI 值。 */
    public static class AqiValue implements Serializable {
        public double chn;
    }
}

/*
 * Builds the weather warning banner from cached forecasts. loadForecast sorts the followed cities,
 * takes the first one, reads its cached 16-day JSON, parses it with Gson and trims the entries
 * before today. bindWarningView then tests the first three remaining days for rain, snow, a spread
 * in daily highs and poor air, in that order. It shows the first warning that applies, or a
 * fair-weather message if none does. Every check indexes days 0 to 2, so the list passed in must
 * hold at least three days.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.google.gson.Gson;
import com.jike.appupdate.utils.LogUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 天气预警Banner辅助类
 * 管理预警规则、数据加载和工具方法
 */
public class WeatherWarningHelper {

    // ==================== 预警阈值常量 ====================

    /**
     * 预警检测窗口（天数）
     */
    public static final int WARNING_DAYS_WINDOW = 3;

    /**
     * 预报天数
     */
    public static final int FORECAST_DAYS = 3;

    /**
     * AQI预警阈值：空气质量指数超过此值视为空气质量预警
     */
    public static final int AQI_THRESHOLD = 100;

    // ==================== 公共接口 ====================

    /**
     * 读取首个关注城市缓存的16日预报数据，并移除今天之前的天数
     *
     * @return 预报天数列表，无有效数据返回null
     */
    public static List<Days16Bean.DaysEntity> loadForecast() {
        String json = getFirstCityForecastJson();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A null parse result, a missing day list and an empty day list all end in null.
        Days16Bean bean = new Gson().fromJson(json, Days16Bean.class);
        if (bean != null) {
            List<Days16Bean.DaysEntity> days = bean.days;
            if (days != null && days.size() > 0) {
                List<Days16Bean.DaysEntity> forecastDays = bean.days;
                // The list is trimmed in place, so the bean's own day list changes too. If no
                // entry matches today, every entry is removed and an empty list, not null, is
                // returned.
                filterPastDays(forecastDays);
                return forecastDays;
            }
        }
        return null;
    }

    /**
     * 查询用户关注的所有城市并排序
     *
     * @return 关注城市列表
     */
    public static List<AttentionCityEntity> getAttentionCities() {
        List<AttentionCityEntity> list = null;
        try {
            list = AttentionCityHelper.selectAllAttentionCity();
            if (list != null && !list.isEmpty()) {
                // The entity's natural ordering decides which city counts as first. If selecting
                // or sorting throws, the exception is logged and whatever was already fetched is
                // returned, which may be null or unsorted.
                Collections.sort(list);
            }
        } catch (Exception e) {
            LogUtils.d("zjh", "->" + e.getMessage());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 取首个关注城市的16日预报缓存JSON
     *
     * @return 缓存JSON，无城市或无区域编码时返回null
     */
    public static String getFirstCityForecastJson() {
        List<AttentionCityEntity> list = getAttentionCities();
        if (list != null && list.size() > 0) {
            // Only the first city in sorted order is used. An empty area code yields null without
            // any cache lookup.
            String areaCode = list.get(0).getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return null;
            }
            return WeatherCacheHelper.getDays16Json(areaCode);
        }
        return null;
    }

    /**
     * 判断SkyCon编码是否属于降雨天气
     *
     * @param defaultRain 未匹配时的默认值，传入当前预警状态
     * @param skyCon      SkyCon编码
     * @return 属于降雨编码返回true，否则返回defaultRain
     */
    public static boolean isRainSkyCon(boolean defaultRain, String skyCon) {
        // skyCon must not be null, because a switch on a null String throws NullPointerException.
        // Passing the running result as the default makes a true result stick: once any code
        // matches, later non-matching codes also return true.
        switch (skyCon) {
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
            case "THUNDER_SHOWER":
            // SLEET appears in both the rain and snow sets. Because bindWarningView tests rain
            // first, a sleet day shows the rain banner.
            case "SLEET":
                return true;
            default:
                return defaultRain;
        }
    }

    /**
     * 判断SkyCon编码是否属于降雪天气
     *
     * @param defaultSnow 未匹配时的默认值，传入当前预警状态
     * @param skyCon      SkyCon编码
     * @return 属于降雪编码返回true，否则返回defaultSnow
     */
    public static boolean isSnowSkyCon(boolean defaultSnow, String skyCon) {
        switch (skyCon) {
            case "SNOW":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
            case "SLEET":
                return true;
            default:
                return defaultSnow;
        }
    }

    /**
     * 根据预警类型设置横幅标题、描述和图标
     *
     * @param banner         预报天数列表
     * @param rainWarn       预警标题TextView
     * @param rainWarnDesc   预警描述TextView
     * @param bannerBg       横幅图标ImageView
     */
    public static void bindWarningView(List<Days16Bean.DaysEntity> banner, TextView rainWarn, TextView rainWarnDesc, ImageView bannerBg) {
        // The order of the tests sets the priority. For example, three days with rain and a 5°C
        // spread in highs still show only the rain banner.
        if (hasRainWarning(banner)) {
            rainWarn.setText("降雨预警");
            rainWarnDesc.setText("未来3天有雨，出门记得带伞");
            bannerBg.setImageResource(R.mipmap.icon_out_rain);
        } else if (hasSnowWarning(banner)) {
            rainWarn.setText("降雪预警");
            rainWarnDesc.setText("未来3天有降雪，出门记得防范");
            bannerBg.setImageResource(R.mipmap.icon_out_snow);
        } else if (hasTemperatureDiffWarning(banner)) {
            rainWarn.setText("温差预警");
            rainWarnDesc.setText("未来3天温差较大，请注意添衣减衣");
            bannerBg.setImageResource(R.mipmap.icon_out_diff);
        } else if (hasAirQualityWarning(banner)) {
            rainWarn.setText("空气质量预警");
            rainWarnDesc.setText("未来3天空气较差，请带好口罩");
            bannerBg.setImageResource(R.mipmap.icon_out_air);
        } else {
            rainWarn.setText("天气良好");
            rainWarnDesc.setText("近期温度很舒适，可规划出行安排哦");
            bannerBg.setImageResource(R.mipmap.icon_out_good);
        }
    }

    // ==================== 预警检测 ====================

    /**
     * 检测是否存在降雨预警
     * 预警条件：近3天中任意一天白天/夜晚天气或日间总体天气为雨类SkyCon
     *
     * @param banner 预报天数列表
     * @return 存在预警返回true
     */
    public static boolean hasRainWarning(List<Days16Bean.DaysEntity> banner) {
        boolean result = false;
        // All nine codes, three per day for days 0 to 2, are checked with no early exit; the
        // carried result makes a single match enough. The temperature and AQI checks hardcode days
        // 0 to 2, so changing WARNING_DAYS_WINDOW alone does not widen them.
        for (int i = 0; i < WARNING_DAYS_WINDOW; i++) {
            String mainCode = banner.get(i).skyCon.value;
            String dayCode = banner.get(i).skyCon.valueOfDay;
            String nightCode = banner.get(i).skyCon.valueOfNight;
            result = isRainSkyCon(result, mainCode); // 日间总体天气
            result = isRainSkyCon(result, dayCode); // 白天天气
            result = isRainSkyCon(result, nightCode); // 夜晚天气
        }
        return result;
    }

    /**
     * 检测是否存在降雪预警
     * 预警条件：近3天中任意一天白天/夜晚天气或日间总体天气为雪类SkyCon
     *
     * 数据来源同 {@link #hasRainWarning(List)}。
     * 优先级由 {@link #bindWarningView bindWarningView} 中rain优先控制。
     *
     * @param banner 预报天数列表
     * @return 存在预警返回true
     */
    public static boolean hasSnowWarning(List<Days16Bean.DaysEntity> banner) {
        boolean result = false;
        // Uses the same carried-result pattern as hasRainWarning, applied to the snow codes.
        for (int i = 0; i < WARNING_DAYS_WINDOW; i++) {
            String mainCode = banner.get(i).skyCon.value;
            String dayCode = banner.get(i).skyCon.valueOfDay;
            String nightCode = banner.get(i).skyCon.valueOfNight;
            result = isSnowSkyCon(result, mainCode); // 日间总体天气
            result = isSnowSkyCon(result, dayCode); // 白天天气
            result = isSnowSkyCon(result, nightCode); //夜晚天气
        }
        return result;
    }

    /**
     * 检测是否存在温差预警
     * 预警条件：近3天最高气温的极差（最大值 - 最小值）>= 3°C
     *
     * @param banner 预报天数列表
     * @return 存在预警返回true
     */
    public static boolean hasTemperatureDiffWarning(List<Days16Bean.DaysEntity> banner) {
        // Both extremes come from the daily highs. Highs of 20, 24 and 22 give 24 − 20 = 4, which
        // reaches the limit and warns; highs of 20, 22 and 21 give 2 and do not.
        int max = maxOfThree(
                banner.get(0).temperature.getMax(),
                banner.get(1).temperature.getMax(),
                banner.get(2).temperature.getMax());
        int min = minOfThree(
                banner.get(0).temperature.getMax(),
                banner.get(1).temperature.getMax(),
                banner.get(2).temperature.getMax());
        return max - min >= 3; // 极差阈值：3°C
    }

    /**
     * 检测是否存在空气质量预警
     * 预警条件：近3天最高AQI指数超过 {@link #AQI_THRESHOLD}（100）
     *
     * @param banner 预报天数列表
     * @return 存在预警返回true
     */
    public static boolean hasAirQualityWarning(List<Days16Bean.DaysEntity> banner) {
        // The cast to int drops any fraction before the comparison. An average of 100.9 becomes
        // 100 and does not warn, while 101.2 becomes 101 and does.
        int maxAqi = maxOfThree(
                (int)banner.get(0).aqi.avg.chn,
                (int)banner.get(1).aqi.avg.chn,
                (int)banner.get(2).aqi.avg.chn);
        return maxAqi > AQI_THRESHOLD; // AQI阈值：100
    }

    // ==================== 数据处理 ====================

    /**
     * 从列表开头依次移除日期不是今天的项，遇到今天即停止
     * 使用 {@link DateHelper#isSameDay} 判断同天
     *
     * @param days 完整预报列表（就地修改）
     * @return 过滤后的列表（同一引用）
     */
    public static List<Days16Bean.DaysEntity> filterPastDays(List<Days16Bean.DaysEntity> days) {
        // Removal goes through the iterator, so the list can shrink during the walk without a
        // ConcurrentModificationException.
        Iterator<Days16Bean.DaysEntity> iterator = days.iterator();
        while (iterator.hasNext()) {
            Days16Bean.DaysEntity daysEntity = iterator.next();
            // date must be a numeric string; anything else throws NumberFormatException out of
            // this method and out of loadForecast.
            long date = Long.parseLong(daysEntity.date);
            // The current time is read again for each entry. Leading entries are dropped until
            // today's entry is found; if today is absent, future days are dropped too and the list
            // ends up empty.
            if (!DateHelper.isSameDay(System.currentTimeMillis(), date)) {
                iterator.remove();
            } else {
                break;
            }
        }
        return days;
    }

    // ==================== 工具方法 ====================

    /**
     * 返回三个int值中的最大值
     */
    public static int maxOfThree(int a, int b, int c) {
        // Example: for (3, 7, 5), max(3, 7) is 7 and 5 is not greater, so the result is 7.
        return c > Math.max(a, b) ? c : Math.max(a, b);
    }

    /**
     * 返回三个int值中的最小值
     */
    public static int minOfThree(int a, int b, int c) {
        // Example: for (3, 7, 1), min(3, 7) is 3 and 1 is smaller, so the result is 1.
        return c < Math.min(a, b) ? c : Math.min(a, b);
    }
}

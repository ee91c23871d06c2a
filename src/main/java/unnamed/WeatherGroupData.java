package unnamed;

import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.List;

/**
 * One answer of the weather group request, cut into what the air-quality page shows: the
 * real-time block, the 72 hours, the 16 days, the stations with the city's place, the health
 * tips. A part the request did not ask for is null.
 */
public class WeatherGroupData {
    public RealTimeWeatherBean realtimeBean;
    public Hours72ItemBean hours72ItemBean;
    public Days16ItemBean days16ItemBean;
    public List<AqiPositionBean> aqiPositionBeanList;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public List<HealthAdviceBean> healthAdviceBeanList;

    public RealTimeWeatherBean getRealtimeBean() {
        return realtimeBean;
    }

    public Hours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public Days16ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public List<AqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public List<HealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }
}

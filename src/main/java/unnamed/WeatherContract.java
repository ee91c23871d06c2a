package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** The home weather page (HomeMainFragment, WeatherPresenter, WeatherModel). */
public interface WeatherContract {

    interface View extends IView {
        /** The followed city's weather is in (from the server or the cache): show it. */
        void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean);

        /** Neither the server nor the cache had the city's weather. */
        void onWeatherFailed();
    }

    interface Model extends IModel {
        Observable<BaseResponse<WeatherVideoBean>> requestWeatherForecastInfo(String areaCode);

        Observable<BaseResponse<String>> requestMinutelyRain(String lon, String lat);

        Observable<BaseResponse<String>> getCesuanList();

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

        Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String sourceId);

        Observable<BaseResponse<String>> textToAudio(RequestBody requestBody);

        Observable<BaseResponse<String>> getAreaCode(String cityName, String parentCode);
    }
}

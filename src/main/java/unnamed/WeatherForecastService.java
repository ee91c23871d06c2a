/*
 * Retrofit API for one city's forecast video, returned as an RxJava Observable of the wrapped
 * response.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The city's weather-forecast video (WeatherModel). */
public interface WeatherForecastService {

    /**
     * The area code is sent as the areaCode query parameter on this relative path.
     */
    @GET("weather/v1/forecast/video")
    Observable<BaseResponse<WeatherVideoBean>> requestWeatherForecastInfo(@Query("areaCode") String areaCode);
}

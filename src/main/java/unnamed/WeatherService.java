/*
 * Declares the Retrofit endpoints behind the home weather screen. Each call returns an RxJava
 * Observable of a BaseResponse wrapper, so callers subscribe and read the wrapped payload. The GET
 * calls take query strings. The POST calls take a RequestBody the caller has already built, so the
 * caller chooses its encoding.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Home weather API (WeatherModel): the weather group of a followed city, of the located city,
 * the fortune-telling list, the located-city upload and text to speech.
 */
public interface WeatherService {

    @GET("weather/v1/group")
    Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(@Query("areaCode") String areaCode,
                                                                 @Query("sourceId") String sourceId);

    /**
     * Returns the same response type as the group call but also sends the position, as strings, so
     * callers format the coordinates themselves.
     */
    @GET("weather/v1/position")
    Observable<BaseResponse<WeatherBean>> requestPositionCityWeather(@Query("areaCode") String areaCode,
                                                                    @Query("longitude") String longitude,
                                                                    @Query("latitude") String latitude,
                                                                    @Query("sourceId") String sourceId);

    @GET("weather/v1/cesuan")
    Observable<BaseResponse<String>> getCesuanList();

    @POST("weather/v1/position/upload")
    Observable<BaseResponse<String>> uploadPositionCity(@Body RequestBody body);

    @POST("weather/v1/tts")
    Observable<BaseResponse<String>> textToAudio(@Body RequestBody body);
}

package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Minute-by-minute rain hint at a position (WeatherModel): data is the hint text. */
public interface MinutelyRainService {

    @GET("weather/v1/minutely")
    Observable<BaseResponse<String>> requestMinutelyRain(@Query("longitude") String longitude,
                                                         @Query("latitude") String latitude);
}

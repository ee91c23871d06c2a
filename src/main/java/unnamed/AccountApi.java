package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Area code of a city by its name and its parent's area code (WeatherModel). */
public interface AccountApi {

    @GET("account/v1/areacode")
    Observable<BaseResponse<String>> getAreaCode(@Query("cityName") String cityName,
                                                 @Query("parentCode") String parentCode);
}

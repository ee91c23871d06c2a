package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The city's forecast videos, page by page, and a video's play address (WeatherForecastModel). */
public interface WeatherVideoService {

    @GET("video/v1/list")
    Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoList(@Query("areaCode") String areaCode, @Query("page") int page);

    @GET("video/v1/url")
    Observable<BaseResponse<String>> requestVideoUrl(@Query("id") String id);
}

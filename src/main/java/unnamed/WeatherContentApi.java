/*
 * Retrofit interface whose single call POSTs to /content/get. It passes the content id as the
 * contentId query parameter and sets a Domain-Name header of weather, and it returns a Call of
 * BaseResponse.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeatherContentApi {

    @Headers("Domain-Name: weather")
    @POST("/content/get")
    Call<BaseResponse> getContent(@Query("contentId") String id);
}

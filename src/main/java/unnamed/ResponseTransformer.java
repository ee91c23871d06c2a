/*
 * Maps an Observable of weather responses to an ObservableSource by returning the upstream
 * unchanged. Applying it adds no operators, scheduling or error handling. The stored WeatherModel
 * is not read by apply.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ResponseTransformer implements Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>> {


    public final WeatherModel weatherModel;

    public ResponseTransformer(WeatherModel weatherModel) {
        this.weatherModel = weatherModel;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherBean>> apply(@NonNull Observable<BaseResponse<WeatherBean>> upstream) throws Exception {
        return upstream;
    }

}

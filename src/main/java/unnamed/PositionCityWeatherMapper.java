package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Flattens the service's Observable that WeatherModel wraps in Observable.just, leaving the
 * responses and errors as they are (like ResponseTransformer).
 */
public class PositionCityWeatherMapper implements Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>> {

    public final WeatherModel weatherModel;

    public PositionCityWeatherMapper(WeatherModel weatherModel) {
        this.weatherModel = weatherModel;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherBean>> apply(@NonNull Observable<BaseResponse<WeatherBean>> upstream) throws Exception {
        return upstream;
    }
}

package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Flattens the service's Observable that WeatherModel wraps in Observable.just, leaving the
 * responses and errors as they are (like ResponseTransformer).
 */
public class AreaCodeResponseMapper implements Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>> {

    public final WeatherModel weatherModel;

    public AreaCodeResponseMapper(WeatherModel weatherModel) {
        this.weatherModel = weatherModel;
    }

    @Override
    public ObservableSource<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> upstream) throws Exception {
        return upstream;
    }
}

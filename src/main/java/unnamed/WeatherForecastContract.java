package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import io.reactivex.Observable;

/** The weather-forecast video list page (WeatherForecastActivity, WeatherForecastPresenter). */
public interface WeatherForecastContract {

    interface View extends IView {
        /** One page of videos is in; null when the request failed, empty when there are no more. */
        void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> weatherVideoBeanList);

        /** Asks for the play address of video id (a list item about to play). */
        void requestVideoUrl(String id, VideoUrlCallback callback);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoList(String areaCode, int page);

        Observable<BaseResponse<String>> requestVideoUrl(String id);
    }
}

/*
 * Handles the real-time weather response for one city key and district key. A successful response
 * with data is converted by the presenter and passed to the view. Every other outcome falls back
 * to presenter.doCacheRealTime with the same keys: a null response, a detached view, a failed
 * status, missing or unparsable data, or a request error.
 */
package unnamed;

import android.util.Log;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：实时天气
 */
public class WeatherRealTimeSubscriber extends ErrorHandleSubscriber<BaseResponse<WeatherBean>> {

    public final WeatherPresenter presenter;
    public final String cityKey;
    public final String districtKey;

    public WeatherRealTimeSubscriber(WeatherPresenter presenter, RxErrorHandler rxErrorHandler, String cityKey, String districtKey) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.cityKey = cityKey;
        this.districtKey = districtKey;
    }


    @Override
    public void onNext(BaseResponse<WeatherBean> weatherBeanBaseResponse) {
        // A detached view also takes the cache path, even when the response is valid.
        if (weatherBeanBaseResponse == null || presenter.mRootView == null) {
            presenter.doCacheRealTime(cityKey, districtKey);
            return;
        }
        if (weatherBeanBaseResponse.isSuccess()) {
            try {
                WeatherBean data = weatherBeanBaseResponse.getData();
                if (data == null) {
                    // Throwing here sends null data, null parse results and parsing exceptions to
                    // the same catch block, which falls back to the cache.
                    throw new RuntimeException("实时天气-获取服务端数据异常");
                }
                RealTimeWeatherBean realTimeWeatherBean = presenter.doRealTimeData(data, cityKey, districtKey);
                if (realTimeWeatherBean == null) {
                    throw new RuntimeException("实时天气-解析数据异常");
                }
                // Checked again before the cast. If the view has become null by this point,
                // display is skipped and no cache fallback runs.
                if (presenter.mRootView != null) {
                    ((WeatherContract.View) presenter.mRootView).initRealTimeData(realTimeWeatherBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
                presenter.doCacheRealTime(cityKey, districtKey);
            }
        } else {
            LogUtils2.i("dkk", "服务端返回状态码异常");
            presenter.doCacheRealTime(cityKey, districtKey);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Does not call the superclass handler. It logs the failure and falls back to cached
        // real-time data for the same keys.
        Log.e("dkk", "请求天气数据接口失败...");
        presenter.doCacheRealTime(cityKey, districtKey);
    }
}

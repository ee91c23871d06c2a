/*
 * Handles the water detail response for WaterDetailPresenter; errors go to the RxErrorHandler
 * given to the parent subscriber. A successful, non-empty payload is passed through
 * WeatherResponeUtils.getResponseStr, parsed by Gson into a WaterEntity and handed to the
 * presenter's view through setMinWaterData.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WaterDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    public final WaterDetailPresenter presenter;

    public WaterDetailSubscriber(WaterDetailPresenter waterDetailPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = waterDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        // Unsuccessful responses and empty data are ignored, so the view keeps what it already
        // shows.
        if(stringBaseResponse.isSuccess()) {
            String data = stringBaseResponse.getData();
            if(!TextUtils.isEmpty(data)) {
                String responseStr = WeatherResponeUtils.getResponseStr(data);
                // The presenter's root view is then cast to WaterDetailModule.WaterDetailView, so
                // it must be of that type.
                WaterEntity waterEntity = new Gson().fromJson(responseStr, WaterEntity.class);
                ((WaterDetailModule.WaterDetailView)presenter.mRootView).setMinWaterData(waterEntity);
            }
        }
    }
}

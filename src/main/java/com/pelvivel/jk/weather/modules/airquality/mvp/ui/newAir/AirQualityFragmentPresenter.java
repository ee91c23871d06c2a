/*
 * Runs one grouped weather request per call on the IO scheduler and handles the reply on the main
 * thread. A successful reply with data is reshaped by toGroupData. An error, a failed status or
 * missing data goes to onFail, so the view gets one call per request unless it is gone by then.
 * Each subscription joins a composite that onDestroy clears, dropping replies still in flight.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQualityService;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.WeatherGroupBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AirQualityContract;
import unnamed.DateUtil;
import unnamed.Hours72DataCallback;
import unnamed.ServiceFactory;
import unnamed.WeatherGroupData;

/**
 * Air-quality page presenter: asks the weather group request for the keys the page names and
 * hands the answer back, cut into WeatherGroupData, through setAirQualityCollection with the
 * page's type.
 */
public class AirQualityFragmentPresenter extends BasePresenter<IModel, AirQualityContract.View> {
    /** Hours the 24-hour section shows. */
    public static final int HOURS_SHOWN = 24;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Created on first use by service() and reused after that.
     */
    private AirQualityService mService;

    public AirQualityFragmentPresenter(AirQualityContract.View rootView) {
        super(rootView);
    }

    private AirQualityService service() {
        if (mService == null) {
            mService = ServiceFactory.create(AirQualityService.class);
        }
        return mService;
    }

    public void getWeatherGroup(String areaCode, String longitude, String latitude, String keys, int type, boolean isSilentRequest) {
        // Null coordinates become empty strings, so the query still carries longitude and
        // latitude, only blank; Retrofit would leave out a null query value.
        mDisposables.add(service().getWeatherGroup(areaCode, longitude == null ? "" : longitude,
                        latitude == null ? "" : latitude, keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResult(response, type, isSilentRequest),
                        error -> onFail(type, isSilentRequest)));
    }

    private void onResult(BaseResponse<WeatherGroupBean> response, int type, boolean isSilentRequest) {
        // Once the view is null, no callback is made.
        if (mRootView == null) return;
        if (response == null || !response.isSuccess() || response.data == null) {
            onFail(type, isSilentRequest);
            return;
        }
        // Success passes true, false, false after the type and failure passes false, true, false,
        // so the view tells the two cases apart by these flags.
        mRootView.setAirQualityCollection(toGroupData(response.data), type, true, false, false, isSilentRequest);
    }

    private void onFail(int type, boolean isSilentRequest) {
        if (mRootView == null) return;
        mRootView.setAirQualityCollection(null, type, false, true, false, isSilentRequest);
    }

    public WeatherGroupData toGroupData(WeatherGroupBean bean) {
        WeatherGroupData data = new WeatherGroupData();
        data.realtimeBean = bean.realTime;
        data.healthAdviceBeanList = bean.healthAdvice;
        if (bean.seventyTwoHours != null) {
            Hours72ItemBean hours = new Hours72ItemBean();
            // Only the first 24 hours are kept: a 72-entry list yields 24 and a 10-entry one keeps
            // all 10. The copy detaches the result from the reply's own list.
            ArrayList<Hours72Bean.HoursEntity> next = new ArrayList<>(
                    bean.seventyTwoHours.subList(0, Math.min(HOURS_SHOWN, bean.seventyTwoHours.size())));
            new Hours72DataCallback(this, hours).onHoursChanged(next);
            data.hours72ItemBean = hours;
        }
        if (bean.sixteenDay != null) {
            Days16ItemBean days = new Days16ItemBean();
            // The list is copied, but the day entities are the reply's own. The loop writes
            // dateInfo on them, a label for each day relative to the current moment.
            days.day16List = new ArrayList<Days16Bean.DaysEntity>(bean.sixteenDay);
            java.util.Date today = new java.util.Date();
            for (Days16Bean.DaysEntity day : days.day16List) {
                day.dateInfo = DateUtil.dayLabel(day.getCurDate(), today);
            }
            data.days16ItemBean = days;
        }
        if (bean.aqiPosition != null) {
            data.aqiPositionBeanList = bean.aqiPosition.positions;
            data.aqiCityLatitude = String.valueOf(bean.aqiPosition.latitude);
            data.aqiCityLongitude = String.valueOf(bean.aqiPosition.longitude);
        }
        return data;
    }

    @Override
    public void onDestroy() {
        // clear() disposes every pending request but leaves the composite usable.
        mDisposables.clear();
        super.onDestroy();
    }
}

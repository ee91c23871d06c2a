/*
 * Delivers a city search result to the add-city presenter's view. onNext decodes the response data
 * as base64-gzip text, parses the JSON into a list with Gson, and passes it with the original
 * query to setSearchCityDatas. onError runs the RxErrorHandler base handling, then reports a null
 * list for the same query.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.google.gson.Gson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchCitySubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {

    public final AddCityPresenter presenter;
    public final String query;

    public SearchCitySubscriber(AddCityPresenter presenter, RxErrorHandler rxErrorHandler, String query) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        LogHelper.log(presenter.TAG, presenter.TAG + "->requestSearchCity()->onNext()");
        // If the presenter's error handler or view is missing, nothing happens. Every path that
        // does not return early sends a null list: an unsuccessful response, empty data, and a
        // decode or parse failure alike.
        if (presenter.mErrorHandler != null && presenter.mRootView != null) {
            List _DBCityBeans = null;
            try {
                if (null != response && response.isSuccess()) {
                    String searchCityListBeanText = response.getData();
                    if (!TextUtils.isEmpty(searchCityListBeanText)) {
                        String searchCityListBeanJson = CompressedStringDecoder.decodeBase64Gzip(searchCityListBeanText);
                        _DBCityBeans = new Gson().fromJson(searchCityListBeanJson, new SearchCityListType(this).getType());
                        if (presenter.mRootView != null) {
                            presenter.mRootView.setSearchCityDatas(query, _DBCityBeans);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                LogHelper.logError(presenter.TAG, presenter.TAG + "->requestSearchCity():" + e.getMessage());
                e.printStackTrace();
            }
            if (presenter.mRootView != null) {
                presenter.mRootView.setSearchCityDatas(query, null);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base class's error handling runs first. The view then receives a null list for this
        // query, as in onNext's failure paths.
        super.onError(t);
        LogHelper.log(presenter.TAG, presenter.TAG + "->requestSearchCity()->onError():" + t.getMessage());
        if (presenter.mRootView != null) {
            presenter.mRootView.setSearchCityDatas(query, null);
        }
    }
}

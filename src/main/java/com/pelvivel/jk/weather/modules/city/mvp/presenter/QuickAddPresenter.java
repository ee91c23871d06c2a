/*
 * requestHotCities fetches on an io thread and hands the list to the view on the main thread. A
 * failed request, an unsuccessful response or a null response all become setHotCities(null), so
 * the view gets one setHotCities call per request while mRootView is set. requestSaveAttentionCity
 * runs the model's database save on an io thread. It reports the saved entity to the
 * AddCityActivity passed in, and sends errors to the view as a message.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.LogHelper;
import unnamed.QuickAddModuleHolder;

/** The quick-add part's presenter: loads the hot cities and follows a picked city. */
public class QuickAddPresenter extends BasePresenter<QuickAddModuleHolder.Model, QuickAddModuleHolder.View> {
    public static final String TAG = "QuickAddPresenter";

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public QuickAddPresenter(QuickAddModuleHolder.Model model, QuickAddModuleHolder.View rootView) {
        super(model, rootView);
    }

    public void requestHotCities() {
        if (mModel == null) {
            return;
        }
        mModel.requestHotCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // mRootView is checked inside the callback because it may be null by the time
                    // the response arrives.
                    if (mRootView != null) {
                        // An unsuccessful response is treated like a failure: the view gets null
                        // instead of data.
                        mRootView.setHotCities(response != null && response.isSuccess() ? response.getData() : null);
                    }
                }, error -> {
                    LogHelper.logError(TAG, "requestHotCities:" + error.getMessage());
                    if (mRootView != null) {
                        mRootView.setHotCities(null);
                    }
                });
    }

    /** Saves the area as a followed city off the main thread, then tells the screen. */
    public void requestSaveAttentionCity(AreaEntity areaEntity, AddCityActivity activity) {
        if (mModel == null || areaEntity == null) {
            return;
        }
        // Copied to a local so the callable, which runs later on another thread, uses the model
        // seen at call time.
        QuickAddModuleHolder.Model model = mModel;
        // fromCallable turns an exception from the save into onError; a null return would also
        // arrive as an error, since RxJava 2 allows no null values.
        Observable.fromCallable(() -> model.saveAttentionCity(areaEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Success goes to the activity argument, not to mRootView; with a null
                    // activity the city is still stored, but no one is told.
                    if (activity != null) {
                        activity.onAttentionCitySaved(entity);
                    }
                }, error -> {
                    LogHelper.logError(TAG, "requestSaveAttentionCity:" + error.getMessage());
                    if (mRootView != null) {
                        // getMessage can be null, so the fixed text "error" is shown instead.
                        mRootView.showMessage(error.getMessage() == null ? "error" : error.getMessage());
                    }
                });
    }
}

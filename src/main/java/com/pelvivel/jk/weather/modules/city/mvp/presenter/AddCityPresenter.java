/*
 * Runs the model's city search on an io thread and delivers the result on the main thread to
 * SearchCitySubscriber. The subscriber receives the presenter, the error handler and the query
 * that produced the result.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AddCityContract;
import unnamed.SearchCitySubscriber;

/** The add-city screen's presenter: runs the city search and hands the result to the screen. */
public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.AppComponentHolderDependency> {
    public static final String TAG = "AddCityPresenter";

    public RxErrorHandler mErrorHandler;

    public AddCityPresenter(AddCityContract.Model model, AddCityContract.AppComponentHolderDependency rootView) {
        super(model, rootView);
    }

    public void requestSearchCity(String query) {
        // Without a model the call does nothing, and the screen keeps whatever list it already
        // shows.
        if (mModel == null) {
            return;
        }
        mModel.requestSearchCity(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCitySubscriber(this, mErrorHandler, query));
    }
}

/*
 * Activity-scoped presenter that links the push-switch model and PushSwitchView through the base
 * presenter. An error handler, app manager, image loader and the Application are injected as
 * fields. onDestroy lets the base presenter clean up first and then nulls all four, so none of
 * them can be used after destruction.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.PushSwitchContract;

@ActivityScope
public class PushSwitchPresenter extends BasePresenter<PushSwitchContract.Model, PushSwitchContract.PushSwitchView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public PushSwitchPresenter(PushSwitchContract.Model model, PushSwitchContract.PushSwitchView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

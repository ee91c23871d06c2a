/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.di.component;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import unnamed.ApiConfig;

/** The app-wide objects, made once per application (what Dagger would generate for AppComponent). */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    /**
     * A plain Gson, without the app-supplied GsonConfiguration that MVPArms applies when it builds
     * its Gson.
     */
    private final Gson mGson = new Gson();
    private final AppManager mAppManager;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader = new ImageLoader();

    /** @param apiConfig the app's network settings (base URL...), may be null */
    public AppComponentImpl(Application application, ApiConfig apiConfig) {
        this.mApplication = application;
        this.mAppManager = new AppManager(application);
        this.mRepositoryManager = new RepositoryManager(apiConfig, mGson);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        Log.w("RxErrorHandler", "request failed", t);
                    }
                })
                .build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}

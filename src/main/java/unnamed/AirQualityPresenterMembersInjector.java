/*
 * Fills four injectable fields of the air-quality presenter from Dagger providers. The constructor
 * or create stores the providers. injectMembers then asks each provider for a value and passes it
 * to the matching static setter, in a fixed order: error handler, application, image loader, app
 * manager. Each static setter can also be called alone to set one field, and the annotation on it
 * names the field it writes.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AirQualityPresenterMembersInjector implements MembersInjector<AirQutalityActivityPresenter> {
    /**
     * The providers are kept rather than their values, so nothing is fetched until injectMembers
     * runs. Each injection gets whatever the provider returns at that moment.
     */
    public final Provider<RxErrorHandler> mErrorHandlerProvider;
    public final Provider<Application> mApplicationProvider;
    public final Provider<ImageLoader> mImageLoaderProvider;
    public final Provider<AppManager> mAppManagerProvider;

    public AirQualityPresenterMembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {

        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<AirQutalityActivityPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Static factory that builds the same injector as the constructor, typed as the
        // MembersInjector interface.
        return new AirQualityPresenterMembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(AirQutalityActivityPresenter instance) {

        // The get calls run in this order. If one provider throws, the fields before it are
        // already written and the fields after it stay unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter.mErrorHandler")
    public static void injectMErrorHandler(
            AirQutalityActivityPresenter instance, RxErrorHandler mErrorHandler) {
        // Assigns the field directly, so it must be visible from this package. Nothing here checks
        // the value for null.
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter.mApplication")
    public static void injectMApplication(
            AirQutalityActivityPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter.mImageLoader")
    public static void injectMImageLoader(
            AirQutalityActivityPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter.mAppManager")
    public static void injectMAppManager(
            AirQutalityActivityPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}

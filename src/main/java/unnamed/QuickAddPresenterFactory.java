/*
 * Dagger factory for QuickAddPresenter. Each get takes fresh values from all six providers and
 * builds a new presenter from the model and view. It then sets the error handler, Application,
 * image loader and app manager on the presenter's fields. The component decides any reuse, because
 * this factory never caches.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Makes a QuickAddPresenter over the model and the view (what Dagger generates, by hand). */
public final class QuickAddPresenterFactory implements Factory<QuickAddPresenter> {
    private final Provider<QuickAddModuleHolder.Model> modelProvider;
    private final Provider<QuickAddModuleHolder.View> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Private, so instances come only from create, which just stores the six providers without
     * calling them.
     */
    private QuickAddPresenterFactory(Provider<QuickAddModuleHolder.Model> modelProvider,
                                     Provider<QuickAddModuleHolder.View> viewProvider,
                                     Provider<RxErrorHandler> rxErrorHandlerProvider,
                                     Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider,
                                     Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static QuickAddPresenterFactory create(Provider<QuickAddModuleHolder.Model> modelProvider,
                                                  Provider<QuickAddModuleHolder.View> viewProvider,
                                                  Provider<RxErrorHandler> rxErrorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider) {
        return new QuickAddPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    @Override
    public QuickAddPresenter get() {
        // Only the model and view are constructor arguments, and the other four are null inside
        // the constructor and in anything it calls.
        QuickAddPresenter presenter = new QuickAddPresenter(modelProvider.get(), viewProvider.get());
        presenter.mErrorHandler = rxErrorHandlerProvider.get();
        presenter.mApplication = applicationProvider.get();
        presenter.mImageLoader = imageLoaderProvider.get();
        presenter.mAppManager = appManagerProvider.get();
        // Returns a different presenter on every call, so keeping one per fragment depends on get
        // being called once per injection.
        return presenter;
    }
}

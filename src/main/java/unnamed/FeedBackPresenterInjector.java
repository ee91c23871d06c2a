/*
 * Dagger members injector for FeedBackPresenter. It keeps one Provider per injectable field. On
 * injectMembers it asks each provider for a value and assigns it directly to the matching
 * presenter field. Each static inject method does one of those assignments and can be called
 * alone. create is the factory entry point. Providers are asked on every injection, so whether two
 * presenters share an object depends on the provider's scope.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterInjector implements MembersInjector<FeedBackPresenter> {
  /**
   * Providers are stored rather than values, so each injection gets whatever the provider returns
   * at that moment.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Fields are set in this order: error handler, application, image loader, app manager. If a
    // provider throws, the fields after it stay unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Records the fully qualified presenter field that this method writes.
   */
  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mErrorHandler")
  public static void injectErrorHandler(FeedBackPresenter instance, RxErrorHandler errorHandler) {
    // A direct assignment, so the field must stay non-private and visible from this package.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mApplication")
  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mImageLoader")
  public static void injectImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter.mAppManager")
  public static void injectAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}

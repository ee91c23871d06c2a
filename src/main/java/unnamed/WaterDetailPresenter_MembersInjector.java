/*
 * Fills four fields of a WaterDetailPresenter from providers. injectMembers asks each provider for
 * a value and passes it to the matching static inject method, which assigns it directly to the
 * presenter's field. The static inject methods can also be called on their own to set a single
 * field.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenter_MembersInjector implements MembersInjector<WaterDetailPresenter> {
  /**
   * The providers are stored, not read, at construction; each one is queried anew on every
   * injectMembers call.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WaterDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A factory equal to calling the constructor with the same four providers.
   */
  public static MembersInjector<WaterDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WaterDetailPresenter_MembersInjector(errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WaterDetailPresenter instance) {
    // The four values are fetched at injection time, one get call per provider per injected
    // presenter.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(WaterDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mApplication")
  public static void injectMApplication(WaterDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mImageLoader")
  public static void injectMImageLoader(WaterDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter.mAppManager")
  public static void injectMAppManager(WaterDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

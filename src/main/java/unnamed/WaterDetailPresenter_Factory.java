/*
 * Dagger factory that builds WaterDetailPresenter objects: the model and view go to the
 * constructor, then the error handler, application, image loader and app manager are set through
 * the members injector. Each get call pulls a value from every provider and returns a new
 * presenter; create and newInstance are static entry points for building the factory or a bare
 * presenter.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaterDetailPresenter_Factory implements Factory<WaterDetailPresenter> {
  /**
   * One Provider per dependency; get() asks the two constructor providers first, then the four
   * member providers in field order.
   */
  public final Provider<WaterDetailModule.Model> modelProvider;

  public final Provider<WaterDetailModule.View> viewProvider;

  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WaterDetailPresenter_Factory(
      Provider<WaterDetailModule.Model> modelProvider,
      Provider<WaterDetailModule.View> viewProvider,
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

  @Override
  public WaterDetailPresenter get() {
    // newInstance supplies only the constructor arguments, so the instance is incomplete until the
    // four injections below run.
    WaterDetailPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Member injection happens after construction, so the presenter constructor cannot rely on
    // these four fields.
    WaterDetailPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    WaterDetailPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    WaterDetailPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WaterDetailPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WaterDetailPresenter_Factory create(
      Provider<WaterDetailModule.Model> modelProvider,
      Provider<WaterDetailModule.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WaterDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from only the model and view; a caller using this directly must set the
   * remaining members itself.
   */
  public static WaterDetailPresenter newInstance(WaterDetailModule.Model model, WaterDetailModule.View view) {
    return new WaterDetailPresenter(model, view);
  }
}

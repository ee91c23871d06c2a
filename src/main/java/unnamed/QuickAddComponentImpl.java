/*
 * Wires the dependencies of the quick-add fragment. The builder collects a view and an
 * AppComponent, both required and non-null, and build() passes them to the private constructor,
 * whose initialize method assembles chains of providers. App-wide objects are fetched from the
 * AppComponent through small adapter providers that reject null results. The model and the
 * presenter are wrapped in DoubleCheck, so each component instance creates at most one of each and
 * then reuses it. inject() stores that cached presenter in the fragment's presenter field.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.city.mvp.model.QuickAddModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuickAddComponentImpl implements QuickAddComponent {
  /**
   * Every provider field is assigned once in initialize and is not changed afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuickAddModel> quickAddModelProvider;

  private Provider<QuickAddModuleHolder.View> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<QuickAddPresenter> presenterProvider;

  /**
   * Only QuickAddComponentBuilder.build() calls this constructor, after it has checked that both
   * arguments were set.
   */
  private QuickAddComponentImpl(AppComponent appComponentParam, QuickAddModuleHolder.View moduleParam) {

    initialize(appComponentParam, moduleParam);

  }

  public static QuickAddComponent.Builder builder() {
    return new QuickAddComponentBuilder();
  }

  private void initialize(final AppComponent appComponentParam, final QuickAddModuleHolder.View moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is built on first request, from the repository manager, Gson and Application
    // pulled from the AppComponent at that moment, and it is cached from then on.
    this.quickAddModelProvider = DoubleCheck.provider(QuickAddModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view object the builder already holds so it can be passed wherever a Provider is
    // expected; the same instance comes back on every get().
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw Provider cast drops the model provider's generic type for this call. Because the
    // presenter is cached, its model, view and app-level dependencies are resolved only once per
    // component.
    this.presenterProvider = DoubleCheck.provider(QuickAddPresenterFactory.create((Provider) quickAddModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(QuickAddFragment fragment) {
    injectQuickAddFragment(fragment);
  }

  private QuickAddFragment injectQuickAddFragment(QuickAddFragment instance) {
    // Every fragment injected through this component receives the same presenter instance, because
    // presenterProvider caches it.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class QuickAddComponentBuilder implements QuickAddComponent.Builder {
    private QuickAddModuleHolder.View module;

    private AppComponent appComponent;

    @Override
    public QuickAddComponentBuilder view(QuickAddModuleHolder.View module) {
      // A null view fails here at once, rather than later when build() is called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public QuickAddComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuickAddComponent build() {
      // build() throws an exception naming the missing type if view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(module, QuickAddModuleHolder.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuickAddComponentImpl(appComponent, module);
    }
  }

  /**
   * This adapter and the five like it below do no caching: each get() calls the AppComponent again
   * and throws if that call returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The message is given to the exception thrown when appManager() returns null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is also a dependency of the model, so both the model and the presenter reach
      // the AppComponent through this adapter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

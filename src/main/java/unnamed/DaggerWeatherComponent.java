/*
 * Hand-written equivalent of a Dagger component for the home weather fragment. The builder
 * collects the AppComponent and the view. The component wraps the model and presenter factories in
 * DoubleCheck, so each is created once per component and then reused. Injection hands the fragment
 * that single presenter through the base fragment's members injector, and the presenter receives
 * the same cached model.
 */
package unnamed;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * What Dagger generates for WeatherComponent (written by hand): one WeatherModel and one
 * WeatherPresenter per component, both fed from the AppComponent.
 */
public final class DaggerWeatherComponent implements WeatherComponent {
    private final AppComponent appComponent;
    private final WeatherContract.View view;
    private final Provider<WeatherModel> weatherModelProvider;
    private final Provider<WeatherPresenter> weatherPresenterProvider;

    private DaggerWeatherComponent(AppComponent appComponent, WeatherContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
        // DoubleCheck memoizes the factory under a lock, so the first get() builds the object and
        // later calls return it. The presenter factory reads weatherModelProvider only when it is
        // first called, after both fields are set.
        this.weatherModelProvider = DoubleCheck.provider((Provider<WeatherModel>) this::newWeatherModel);
        this.weatherPresenterProvider = DoubleCheck.provider((Provider<WeatherPresenter>) this::newWeatherPresenter);
    }

    public static WeatherComponent.Builder builder() {
        return new Builder();
    }

    private WeatherModel newWeatherModel() {
        WeatherModel model = new WeatherModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
        // Gson and the Application are set on the model after construction, so they are absent
        // while its constructor runs.
        WeatherModelMembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponent.gson()));
        WeatherModelMembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponent.application()));
        return model;
    }

    private WeatherPresenter newWeatherPresenter() {
        WeatherPresenter presenter = new WeatherPresenter(weatherModelProvider.get(), view);
        // The error handler, Application and Gson are assigned as fields after the constructor,
        // the way member injection would.
        presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        presenter.mApplication = Preconditions.checkNotNullFromComponent(appComponent.application());
        presenter.mGson = Preconditions.checkNotNullFromComponent(appComponent.gson());
        return presenter;
    }

    @Override
    public void inject(HomeMainFragment fragment) {
        // Repeated inject calls, or several fragments injected through one component, all receive
        // the same presenter instance.
        BaseFragment_MembersInjector.injectMPresenter(fragment, weatherPresenterProvider.get());
    }

    private static final class Builder implements WeatherComponent.Builder {
        private AppComponent appComponent;
        private WeatherContract.View view;

        @Override
        public Builder view(WeatherContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WeatherContract.View.class);
            return new DaggerWeatherComponent(appComponent, view);
        }
    }
}

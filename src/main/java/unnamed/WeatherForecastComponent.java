/*
 * Dagger-style component built by hand. The builder collects the AppComponent and the view,
 * rejecting nulls in the setters and missing values in build(). inject creates a fresh model and
 * presenter on every call and writes the presenter straight into the activity's field.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component of the forecast video page (written by hand in Dagger's generated form): the
 * presenter gets a model over the app's repository manager and the view from the builder.
 */
public final class WeatherForecastComponent {
    private final AppComponent appComponent;
    private final WeatherForecastContract.View view;

    private WeatherForecastComponent(AppComponent appComponent, WeatherForecastContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WeatherForecastActivity activity) {
        WeatherForecastModel model = new WeatherForecastModel(
                Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
        // Each inject call replaces any presenter the activity already held.
        activity.mPresenter = new WeatherForecastPresenter(model, view);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherForecastContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected when it is set, so the failure points at the setter call rather
            // than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WeatherForecastContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public WeatherForecastComponent build() {
            // Throws IllegalStateException naming the type if its setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, WeatherForecastContract.View.class);
            return new WeatherForecastComponent(appComponent, view);
        }
    }
}

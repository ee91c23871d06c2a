/*
 * Hand-written equivalent of a Dagger component. The builder collects the AppComponent and the
 * view dependency, and build() throws if either is missing. Each inject call creates a fresh
 * AddCityModel and AddCityPresenter and assigns the presenter to the activity. Nothing is cached,
 * so injecting twice gives the activity a new presenter each time.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import dagger.internal.Preconditions;

/**
 * What Dagger generates for AddCityComponent (written by hand): the activity gets one
 * AddCityPresenter over an AddCityModel, both fed from the AppComponent.
 */
public final class DaggerAddCityComponent implements AddCityComponent {
    private final AppComponent appComponent;
    private final AddCityContract.AppComponentHolderDependency view;

    private DaggerAddCityComponent(AppComponent appComponent, AddCityContract.AppComponentHolderDependency view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static AddCityComponent.AddCityComponentBuilder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddCityActivity activity) {
        // The repository manager and error handler are fetched from the AppComponent on every
        // inject call. checkNotNullFromComponent throws if the AppComponent returns null.
        AddCityModel model = new AddCityModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
        AddCityPresenter presenter = new AddCityPresenter(model, view);
        // The error handler is assigned after construction, so it is still null while the
        // presenter's constructor runs.
        presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        activity.mPresenter = presenter;
    }

    private static final class Builder implements AddCityComponent.AddCityComponentBuilder {
        private AppComponent appComponent;
        private AddCityContract.AppComponentHolderDependency view;

        @Override
        public Builder dependency(AddCityContract.AppComponentHolderDependency dependency) {
            // A null argument fails here at once, while a setter that is never called makes
            // build() fail instead.
            this.view = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AddCityComponent build() {
            Preconditions.checkBuilderRequirement(view, AddCityContract.AppComponentHolderDependency.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddCityComponent(appComponent, view);
        }
    }
}

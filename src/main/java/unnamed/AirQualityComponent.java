/*
 * Builds the air-quality page's presenter from the view given to the builder and injects it into
 * the fragment. build requires both an AppComponent and a view, and inject is reached only through
 * a built component.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component of the air-quality page (written by hand in Dagger's generated form): the view
 * comes from the builder, the presenter is made once per component and injected into the page.
 */
public final class AirQualityComponent {
    private Provider<AirQualityFragmentPresenter> presenterProvider;

    private AirQualityComponent(AppComponent appComponent, AirQualityContract.View view) {
        final Provider<AirQualityContract.View> viewProvider = InstanceFactory.create(view);
        // DoubleCheck caches the first presenter it makes, so every inject on this component gets
        // the same instance rather than a new one.
        this.presenterProvider = DoubleCheck.provider(new Provider<AirQualityFragmentPresenter>() {
            @Override
            public AirQualityFragmentPresenter get() {
                return new AirQualityFragmentPresenter(viewProvider.get());
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NewAirQualityFragment fragment) {
        // Puts the presenter into the fragment's mPresenter field, the way BaseFragment's injector
        // does.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AirQualityContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull rejects a null argument here with a NullPointerException, rather than
            // later at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AirQualityContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public AirQualityComponent build() {
            // A setter that was never called leaves its field null, and checkBuilderRequirement
            // then throws IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AirQualityContract.View.class);
            return new AirQualityComponent(appComponent, view);
        }
    }
}

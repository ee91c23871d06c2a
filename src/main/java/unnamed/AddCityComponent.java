/*
 * Dagger component for the add-city screen. It takes shared bindings from the app-level component
 * and adds those of AddCityModule, and inject fills an AddCityActivity's injectable members.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddCityModule.class)
public interface AddCityComponent {

    void inject(AddCityActivity activity);

    @Component.Builder
    interface AddCityComponentBuilder {

        /**
         * The bound dependency and the app component must both be supplied before build is called.
         */
        @BindsInstance
        AddCityComponentBuilder dependency(AddCityContract.AppComponentHolderDependency dependency);

        AddCityComponentBuilder appComponent(AppComponent appComponent);

        AddCityComponent build();

    }
}

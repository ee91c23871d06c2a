package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped Dagger component of the home page (HomeMainFragment), on top of AppComponent;
 * DaggerWeatherComponent is its generated form, written by hand.
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface WeatherComponent {

    void inject(HomeMainFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WeatherContract.View view);

        Builder appComponent(AppComponent appComponent);

        WeatherComponent build();
    }

    static Builder builder() {
        return DaggerWeatherComponent.builder();
    }
}

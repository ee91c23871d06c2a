package unnamed;

import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;

import dagger.Binds;
import dagger.Module;

/** Binds the add-city model to its contract (used by DaggerAddCityComponent, written by hand). */
@Module
public abstract class AddCityModule {

    @Binds
    abstract AddCityContract.Model bindAddCityModel(AddCityModel model);
}

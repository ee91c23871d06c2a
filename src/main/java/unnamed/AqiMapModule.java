/*
 * Tells Dagger to supply an AqiMapModel wherever an AqiMapContract.Model is requested.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.aqimap.mvp.model.AqiMapModel;

import dagger.Binds;
import dagger.Module;

/**
 * 空气质量地图
 */
@Module
public abstract class AqiMapModule {

    @Binds
    public abstract AqiMapContract.Model bindAqiMapModel(AqiMapModel model);
}

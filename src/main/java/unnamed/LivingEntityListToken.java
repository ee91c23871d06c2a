/*
 * Subclassing TypeToken keeps List<LivingEntity> available at runtime, so Gson can build a typed
 * list; the instance also keeps a reference to the presenter.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LivingEntityListToken extends TypeToken<List<LivingEntity>> {

    public final LivingPresenter owner;

    public LivingEntityListToken(LivingPresenter livingPresenter) {
        owner = livingPresenter;
    }

}

package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** The quick-add part's MVP contract (QuickAddFragment, QuickAddPresenter, QuickAddModel). */
public interface QuickAddModuleHolder {

    interface View extends IView {
        /** The hot cities to offer; null when the request failed. */
        void setHotCities(List<AreaEntity> cities);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<AreaEntity>>> requestHotCities();

        /** Follows the area (greenDAO, table ATTENTION_CITY_ENTITY) and returns the saved row. */
        AttentionCityEntity saveAttentionCity(AreaEntity area);
    }
}

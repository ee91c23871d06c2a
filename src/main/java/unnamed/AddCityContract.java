package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;

import java.util.List;

import io.reactivex.Observable;

/** The add-city screen's MVP contract (AddCityActivity, AddCityPresenter, AddCityModel). */
public interface AddCityContract {

    /** The screen, bound into AddCityComponent as its dependency. */
    interface AppComponentHolderDependency extends IView {
        /** The cities found for query; null when the search failed. */
        void setSearchCityDatas(String query, List<AreaEntity> cities);
    }

    interface Model extends IModel {
        /** City search; data is the Base64 text of the gzipped JSON array of AreaEntity. */
        Observable<BaseResponse<String>> requestSearchCity(String keyword);
    }
}

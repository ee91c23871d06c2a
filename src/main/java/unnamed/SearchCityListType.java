package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;

import java.util.List;

/** Gson type of the decoded city-search answer: a JSON array of AreaEntity. */
public class SearchCityListType extends TypeToken<List<AreaEntity>> {
    public final SearchCitySubscriber subscriber;

    public SearchCityListType(SearchCitySubscriber subscriber) {
        this.subscriber = subscriber;
    }
}

/*
 * Handles taps on quick-add city items: taps within 1.5 seconds of the last accepted one are
 * dropped, the tapped city is looked up by position, a click statistic is recorded by city tag,
 * and the city is then either switched to if already followed or saved through the presenter.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;
import com.pelvivel.jk.weather.modules.events.SwichAttentionDistrictEvent;
import com.pelvivel.jk.weather.statistics.addCity.AddCityEventUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class QuickAddItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final QuickAddFragment fragment;
    public final List cityList;

    public QuickAddItemClickListener(QuickAddFragment fragment, List cityList) {
        this.fragment = fragment;
        this.cityList = cityList;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("QuickAddFragment", "onItemChildClick: ");
        long currentTime = System.currentTimeMillis();
        // Example: a tap at 10,000 ms after one at 9,000 ms is dropped and the timestamp stays
        // 9,000, so a tap at 10,600 ms passes.
        if (currentTime - fragment.lastBackPress < 1500) {
            LogUtils2.log("testuser->快速点击了了");
            return;
        }
        fragment.lastBackPress = currentTime;
        // Only the area-root view id is handled; taps on any other child view just refresh the
        // timestamp.
        switch (view.getId()) {
            case R.id.rl_area_root:
                // Each missing link from list to city to area ends the handler silently, with no
                // statistic and no navigation.
                if (cityList == null) {
                    return;
                }
                CityModel entity = (CityModel) cityList.get(position);
                if (entity == null) {
                    return;
                }
                AreaEntity areaEntity = entity.getAreaEntity();
                if (areaEntity == null) {
                    return;
                }

                // 1: hot city, 2: hot scene, 3: foreign hot city
                int cityTag = areaEntity.getCityTag();
                // A tag other than 1, 2 or 3 records nothing but still reaches the follow-or-save
                // step below; tag 3 records only the edit-city event.
                switch (cityTag) {
                    case 1: {
                        AddCityEventUtils.clickEditCity(fragment.hotCityEvent);
                        NiuPlusBuriedPointUtils.trackClick("addcity_click", "添加城市页面点击", "addctiy_page",
                                "hotcity");
                        break;
                    }
                    case 2: {
                        AddCityEventUtils.clickEditCity(fragment.hotSceneEvent);
                        NiuPlusBuriedPointUtils.trackClick("addcity_click", "添加城市页面点击", "addctiy_page",
                                "hotviewpoint");
                        break;
                    }
                    case 3:
                        AddCityEventUtils.clickEditCity(fragment.foreignHotCityEvent);
                        break;
                }

                // Already followed: post a switch event with the converted entity and close the
                // page; otherwise the presenter saves the city, with the fragment's host cast to
                // AddCityActivity.
                if (areaEntity.isHasAttentioned()) {
                    EventBus.getDefault().post(new SwichAttentionDistrictEvent(CityEntityConverter.convert(areaEntity)));
                    fragment.finishCurrentActivity();
                } else {
                    ((QuickAddPresenter) fragment.mPresenter).requestSaveAttentionCity(areaEntity, (AddCityActivity) fragment.getActivity());
                }
        }
    }
}

/*
 * Binds each CityModel row to the addcity_item_area layout from the AreaEntity it wraps, then
 * makes rl_area_root report clicks as item-child clicks so the host's child-click listener handles
 * taps on the row.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/** Rows of the add-city page (hot cities, search results): the name, its parent area, and "followed". */
public class AreaAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public AreaAdapter(List<CityModel> data) {
        super(R.layout.addcity_item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        AreaEntity area = item.getAreaEntity();
        TextView name = helper.getView(R.id.addcity_area_name);
        String parent = area == null ? null : area.getParentCityName();
        // With no area the name is blank; with an empty parent only the city name shows; otherwise
        // both are joined, e.g. "A" and "B" give "A - B".
        name.setText(area == null ? "" : TextUtils.isEmpty(parent) ? area.getCityName() : area.getCityName() + " - " + parent);
        // The followed mark is GONE, taking no space, when the area is missing or not followed.
        helper.getView(R.id.addcity_area_state).setVisibility(area != null && area.isHasAttentioned() ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.rl_area_root);
    }
}

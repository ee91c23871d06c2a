/*
 * Binds the 15-day page's item beans to holders: each bean's getViewType picks the holder class,
 * and binding passes the bean and any payloads to the holder's bindData. The adapter keeps the
 * caller's own list instance, so WeatherDetailMainFragment refills it in place and then calls
 * notifyDataSetChanged.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15AqiItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15CalendarItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15ConstellationItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15Hour24ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.Detail15WeatherItemHolder;

import java.util.Collections;
import java.util.List;

/** The 15-day page's list of one day: weather header, hours, air quality, calendar, constellation. */
public class WeatherDetailAdapter extends RecyclerView.Adapter<CommItemHolder> {
    /**
     * Shared with the fragment, so any change made there must be followed by a notify call before
     * the RecyclerView reads the list again.
     */
    private final List<CommItemBean> mList;

    public WeatherDetailAdapter(List<CommItemBean> list) {
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 21 to 24 map to the weather, 24-hour, AQI and calendar holders; each layout is
        // inflated with attachToRoot false because RecyclerView attaches it itself.
        switch (viewType) {
            case 21:
                return new Detail15WeatherItemHolder(inflater.inflate(R.layout.detail15_item_weather, parent, false));
            case 22:
                return new Detail15Hour24ItemHolder(inflater.inflate(R.layout.detail15_item_hour24, parent, false));
            case 23:
                return new Detail15AqiItemHolder(inflater.inflate(R.layout.detail15_item_aqi, parent, false));
            case 24:
                return new Detail15CalendarItemHolder(inflater.inflate(R.layout.detail15_item_calendar, parent, false));
            // Every other type, including unexpected ones, gets the constellation holder.
            default:
                return new Detail15ConstellationItemHolder(inflater.inflate(R.layout.detail15_item_constellation, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // Full binds go through the payload overload with an empty list, so holders have a single
        // bind path.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }
}

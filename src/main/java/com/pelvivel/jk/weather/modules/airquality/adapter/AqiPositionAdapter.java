/*
 * Inflates one station row per list entry and fills it with the station's name and AQI text. The
 * text is coloured with the grade colour the icon utility picks for that AQI. The caller changes
 * the list and then calls a notify method to redraw.
 */
package com.pelvivel.jk.weather.modules.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.List;

import unnamed.WeatherIconUtils;

/** The station list: each row shows the station's name and its AQI. The list is the caller's, shown as it is now. */
public class AqiPositionAdapter extends RecyclerView.Adapter<AqiPositionAdapter.StationHolder> {
    private final List<AqiPositionBean> mList;

    public AqiPositionAdapter(List<AqiPositionBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public StationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.air_quality_item_station, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StationHolder holder, int position) {
        AqiPositionBean bean = mList.get(position);
        holder.name.setText(bean.name);
        holder.aqi.setText(WeatherIconUtils.formatAqi(bean.aqi));
        holder.aqi.setTextColor(holder.aqi.getResources().getColor(WeatherIconUtils.getAqiColorRes(bean.aqi)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return mList == null ? 0 : mList.size();
    }

    public static class StationHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView aqi;

        StationHolder(View itemView) {
            super(itemView);
            // The holder finds both views once, so each bind only sets text and colour.
            name = itemView.findViewById(R.id.tv_station_name);
            aqi = itemView.findViewById(R.id.tv_station_aqi);
        }
    }
}

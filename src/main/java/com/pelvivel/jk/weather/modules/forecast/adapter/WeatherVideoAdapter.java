/*
 * Holds the forecast videos in mData and binds each to a BaseVideoHolder inflated from
 * video_item_weather_forecast. replace swaps the whole list with a full refresh, while addData
 * appends a page and notifies only the inserted range. When the holder that is playing is
 * recycled, it is released and the shared current-player field is cleared, so playback does not
 * outlive its row.
 */
package com.pelvivel.jk.weather.modules.forecast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.ArrayList;
import java.util.List;

/** The forecast video list: one playable item per video, pages appended as they come. */
public class WeatherVideoAdapter extends RecyclerView.Adapter<BaseVideoHolder> {
    private final Context mContext;
    private final List<WeatherVideoBean> mData = new ArrayList<>();

    public WeatherVideoAdapter(Context context) {
        mContext = context;
    }

    /** Shows list in place of the items (a refresh, or page 1). */
    public void replace(List<WeatherVideoBean> list) {
        mData.clear();
        // A null list empties the adapter.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addData(List<WeatherVideoBean> list) {
        // An empty page sends no change event.
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(list);
        // Example: 10 items plus a page of 5 notify positions 10 to 14.
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public BaseVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder takes the adapter's context, not the parent's; the holder casts that context
        // to the page view to request play addresses.
        return new BaseVideoHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.video_item_weather_forecast, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVideoHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseVideoHolder holder) {
        // A holder leaving the screen for reuse stops playing.
        if (BaseVideoHolder.sCurVideoPlayHolder == holder) {
            // onDestroyed releases the player and surface and shows the cover again; clearing the
            // static field afterwards means a later tap elsewhere does not release this reused
            // holder a second time.
            holder.onDestroyed();
            BaseVideoHolder.sCurVideoPlayHolder = null;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}

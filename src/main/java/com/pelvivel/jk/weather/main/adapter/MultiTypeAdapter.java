package com.pelvivel.jk.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: one holder per item bean's view type. notifyItemChanged(position, UpdateType)
 * lets a holder redraw only the part named.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** The part of an item a partial bind redraws. */
    public enum UpdateType {
        HOME_REALTIME,
        DETAIL15_HOUR24
    }

    private final Fragment mFragment;
    private final HomeItemHolder.HomeItemCallback mHomeCallback;
    private final List<CommItemBean> mList = new ArrayList<>();

    public MultiTypeAdapter(Fragment fragment, HomeItemHolder.HomeItemCallback homeCallback) {
        this.mFragment = fragment;
        this.mHomeCallback = homeCallback;
    }

    public void replace(List<? extends CommItemBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<CommItemBean> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HomeItemBean.VIEW_TYPE) {
            return new HomeItemHolder(inflater.inflate(R.layout.item_home_weather, parent, false), mFragment, mHomeCallback);
        }
        return new CommItemHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

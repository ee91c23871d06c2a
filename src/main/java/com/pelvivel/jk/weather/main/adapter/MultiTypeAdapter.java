/*
 * RecyclerView adapter of the home list, where each CommItemBean names its own view type.
 * onCreateViewHolder maps that number to a holder class and layout. The header holder gets the
 * fragment and home callback through its constructor. Every other holder gets the living click
 * callback through setFragmentCallback at creation. Every bind goes through the payload overload
 * into holder.bindData, with an empty list standing for a full bind. The living callback has to be
 * set before holders are created, because it is handed out only at creation.
 */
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
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingOperateItemBean;
import com.pelvivel.jk.weather.main.holder.item.AdsAcitivtyItemHolder;
import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingOperateItemHolder;

import unnamed.LivingClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The home list: one holder per item bean's view type (1 header, 5 life index, 6 operations,
 * 8/9/10 half ad, 17 activity ad). notifyItemChanged(position, UpdateType)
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
    /**
     * Not final because it is set after construction; holders created before
     * setLivingClickCallback keep the old value, which may be null.
     */
    private LivingClickCallback mLivingCallback;
    private final List<CommItemBean> mList = new ArrayList<>();

    public MultiTypeAdapter(Fragment fragment, HomeItemHolder.HomeItemCallback homeCallback) {
        this.mFragment = fragment;
        this.mHomeCallback = homeCallback;
    }

    public void setLivingClickCallback(LivingClickCallback callback) {
        this.mLivingCallback = callback;
    }

    /**
     * Copies the beans, accepting any subtype list, then redraws everything; null empties the
     * list.
     */
    public void replace(List<? extends CommItemBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Hands out the adapter's own list, so a caller that changes it must also call a notify
     * method, or the view shows stale rows.
     */
    public List<CommItemBean> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The number comes from the bean, so each bean's view type must match one of the values
        // tested in onCreateViewHolder.
        return mList.get(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Returns early, so the header holder never gets setFragmentCallback; its callbacks come
        // only through its constructor.
        if (viewType == HomeItemBean.VIEW_TYPE) {
            return new HomeItemHolder(inflater.inflate(R.layout.item_home_weather, parent, false), mFragment, mHomeCallback);
        }
        CommItemHolder holder;
        if (viewType == LivingItemBean.VIEW_TYPE) {
            holder = new LivingItemHolder(inflater.inflate(R.layout.item_home_living, parent, false));
        } else if (viewType == 8 || viewType == 9 || viewType == 10) {
            holder = new AdsHalfItemHolder(inflater.inflate(R.layout.item_home_ad_half, parent, false));
        } else if (viewType == 17) {
            holder = new AdsAcitivtyItemHolder(inflater.inflate(R.layout.item_home_ad_half, parent, false));
        } else if (viewType == LivingOperateItemBean.VIEW_TYPE) {
            holder = new LivingOperateItemHolder(inflater.inflate(R.layout.item_home_living_operate, parent, false));
        } else {
            // An unrecognised view type gets a holder around a bare View, so such an item takes no
            // space in the layout instead of throwing.
            holder = new CommItemHolder(new View(parent.getContext()));
        }
        holder.setFragmentCallback(mLivingCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A full bind routes through the payload overload with an empty list, giving each holder a
        // single entry point for both kinds of bind.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads passed to notifyItemChanged, such as an UpdateType, arrive here, so the holder
        // can redraw just that part.
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

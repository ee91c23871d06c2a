/*
 * Grid adapter over its own copy of the life-index list; setData replaces that copy and refreshes
 * the grid. getView reuses a recycled cell through the holder kept in its tag, or builds a new
 * cell in code. It fills in the two texts and attaches a fresh click listener carrying the holder,
 * entity and position. The static getItemClickListener lets code that only has the holder's
 * adapter reach the listener set here.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivingItemClickListener;
import unnamed.LivingItemListener;

/** The life-index grid: one cell per index (its name over its advice); clicks go to the listener. */
public class LivingAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<LivingEntity> mList = new ArrayList<>();
    private LivingItemListener mListener;

    public LivingAdapter(Context context) {
        this.mContext = context;
    }

    public void setLivingItemListener(LivingItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns null for a null adapter and also when no listener has been set.
     */
    public static LivingItemListener getItemClickListener(LivingAdapter adapter) {
        return adapter == null ? null : adapter.mListener;
    }

    /**
     * Copies the items, so later changes to the caller's list do not show until setData runs
     * again; null empties the grid.
     */
    public void setData(List<LivingEntity> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LivingEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LivingHoler holder;
        // No recycled view means a new holder, stored in the tag so reuse skips building views
        // again; a recycled view must carry a LivingHoler tag, so only this adapter's cells may
        // come back here.
        if (convertView == null) {
            holder = new LivingHoler(this, mContext);
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (LivingHoler) convertView.getTag();
        }
        LivingEntity entity = getItem(position);
        holder.nameTv.setText(entity.name);
        holder.briefTv.setText(entity.brief);
        // A new listener on every bind, because a recycled cell now shows another entity; keeping
        // the old one would report the previous item.
        convertView.setOnClickListener(new LivingItemClickListener(holder, entity, position));
        return convertView;
    }

    /** One grid cell. */
    public static class LivingHoler {
        public final LivingAdapter adapter;
        public final LinearLayout itemView;
        public final TextView nameTv;
        public final TextView briefTv;

        /**
         * The cell is built in code with no layout file; briefTv is added first, so the advice
         * sits above the name, both centred.
         */
        public LivingHoler(LivingAdapter adapter, Context context) {
            this.adapter = adapter;
            itemView = new LinearLayout(context);
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            briefTv = new TextView(context);
            nameTv = new TextView(context);
            itemView.addView(briefTv);
            itemView.addView(nameTv);
        }
    }
}

/*
 * Grid adapter over its own copy of the operation entries from the config. Each cell is an empty
 * FrameLayout, reused when recycled. A cell's click reports the entry bound to it to whatever
 * listener is set at click time.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.LivingItemListener;

/** The operations grid: one cell per operation entry of the config; clicks go to the listener. */
public class LivingOperateAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ConfigEntity.AttributeMapBean> mList = new ArrayList<>();
    private LivingItemListener mListener;

    public LivingOperateAdapter(Context context) {
        this.mContext = context;
    }

    public void setLivingItemListener(LivingItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen; null empties the
     * grid.
     */
    public void setData(List<ConfigEntity.AttributeMapBean> list) {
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
    public ConfigEntity.AttributeMapBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Nothing is drawn into the cell here; a recycled view is reused as it is, otherwise a new
        // FrameLayout is made.
        View cell = convertView != null ? convertView : new FrameLayout(mContext);
        ConfigEntity.AttributeMapBean entry = getItem(position);
        // The lambda captures this bind's entry and replaces the listener set on a recycled view,
        // so a click reports the entry now shown. mListener is read at click time, so a listener
        // set after binding still gets clicks, and no listener means the click is ignored.
        cell.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickLivingOperateItem(entry);
            }
        });
        return cell;
    }
}

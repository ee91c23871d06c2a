/*
 * Keeps one channel's ResultBean list and picks one of four holder layouts per item from its ctype
 * and picture count. Each holder is given the adapter itself along with its bean and position, and
 * requestYdInfo removes an item through that reference. setData replaces or appends a page and
 * then refreshes the whole list.
 */
package com.quatatec.adengine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.holder.YiDianInfoAdMultyPicHolder;
import com.quatatec.adengine.holder.YiDianInfoAdSmallOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamOnePicHolder;
import com.quatatec.adengine.holder.YiDianInfoStreamThreePicHolder;
import com.quatatec.adengine.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The YiDian feed of one channel: articles with one or three pictures, ads with one small or
 * several pictures. The delete button of an article removes it from the list.
 */
public class YdInfoStreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any view type other than the three below falls through to the one-picture article layout in
     * onCreateViewHolder.
     */
    private static final int TYPE_ONE_PIC = 1;
    private static final int TYPE_THREE_PIC = 2;
    private static final int TYPE_AD_SMALL_ONE_PIC = 3;
    private static final int TYPE_AD_MULTY_PIC = 4;

    /**
     * The adapter owns this list; setData copies the callers' elements into it, so later changes
     * to the caller's list do not reach the feed.
     */
    private final List<ResultBean> mList = new ArrayList<>();
    private final Context mContext;
    private final String mChannelName;

    public YdInfoStreamAdapter(Context context, String channelName) {
        this.mContext = context;
        this.mChannelName = channelName;
    }

    public String getChannelName() {
        return mChannelName;
    }

    /** Page 1 replaces the list, later pages are appended. */
    public void setData(List<ResultBean> list, boolean append) {
        // With append false and a null list, the feed becomes empty.
        if (!append) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The reader does not want this item: it leaves the list. */
    public void requestYdInfo(ResultBean bean, int position) {
        // The holder's position can be stale after earlier removals, so it is used only if it
        // still holds the same object; otherwise indexOf searches for the bean. For example, an
        // item bound at 5 now sits at 4 after an earlier removal: get(5) differs, so indexOf
        // returns 4. If the bean is gone, nothing happens.
        int index = position >= 0 && position < mList.size() && mList.get(position) == bean ? position : mList.indexOf(bean);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
            // Rebinds every item after the removed one so their holders get their new, shifted
            // positions; removing index 3 from 10 items refreshes 6 items, positions 3 to 8.
            notifyItemRangeChanged(index, mList.size() - index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ResultBean bean = mList.get(position);
        // Three or more image URLs pick the multi-picture layouts, while null, zero, one or two
        // pick the one-picture ones. Only ctype "advertisement" picks an ad layout; because the
        // constant's equals is called on the constant, a null ctype is treated as an article.
        boolean threePics = !CommonUtils.isListNullOrEmpty(bean.getImage_urls()) && bean.getImage_urls().size() >= 3;
        if (ResultBean.CTYPE_AD.equals(bean.getCtype())) {
            return threePics ? TYPE_AD_MULTY_PIC : TYPE_AD_SMALL_ONE_PIC;
        }
        return threePics ? TYPE_THREE_PIC : TYPE_ONE_PIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_THREE_PIC:
                return new YiDianInfoStreamThreePicHolder(inflater.inflate(R.layout.news_yd_stream_three_pic, parent, false), this);
            case TYPE_AD_SMALL_ONE_PIC:
                return new YiDianInfoAdSmallOnePicHolder(inflater.inflate(R.layout.news_yd_ad_small_one_pic, parent, false), this);
            case TYPE_AD_MULTY_PIC:
                return new YiDianInfoAdMultyPicHolder(inflater.inflate(R.layout.news_yd_ad_multy_pic, parent, false), this);
            default:
                return new YiDianInfoStreamOnePicHolder(inflater.inflate(R.layout.news_yd_stream_one_pic, parent, false), this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResultBean bean = mList.get(position);
        // onCreateViewHolder creates only these four classes, so the final branch always receives
        // a one-picture article holder.
        if (holder instanceof YiDianInfoStreamThreePicHolder) {
            ((YiDianInfoStreamThreePicHolder) holder).setData(bean, position);
        } else if (holder instanceof YiDianInfoAdSmallOnePicHolder) {
            ((YiDianInfoAdSmallOnePicHolder) holder).setData(bean, position);
        } else if (holder instanceof YiDianInfoAdMultyPicHolder) {
            ((YiDianInfoAdMultyPicHolder) holder).setData(bean, position);
        } else {
            ((YiDianInfoStreamOnePicHolder) holder).setData(bean, position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}

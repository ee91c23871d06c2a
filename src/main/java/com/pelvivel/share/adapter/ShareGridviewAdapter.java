/*
 * Adapts a list of share entities to grid cells. getCount reports the list size, or 0 for a null
 * list. getView inflates share_grid_item once per recycled cell and fills its icon and name from
 * the entity's resource ids. The list is held by reference, so edits to it appear after
 * notifyDataSetChanged.
 */
package com.pelvivel.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.share.R;
import com.pelvivel.share.entity.ShareEntity;

import java.util.List;

/**
 * One cell per share target (ShareEntity from CustomShareUtils): icon above name.
 */
public class ShareGridviewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<ShareEntity> mList;

    public ShareGridviewAdapter(Context context, List<ShareEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ShareEntity getItem(int position) {
        // There is no bounds or null check here; the grid only asks for positions below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot false lets the GridView add the cell itself, while the parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.share_grid_item, parent, false);
        }
        ShareEntity entity = getItem(position);
        ImageView icon = convertView.findViewById(R.id.share_item_icon);
        TextView name = convertView.findViewById(R.id.share_item_name);
        icon.setImageResource(entity.getIconRes());
        name.setText(entity.getNameRes());
        return convertView;
    }
}

/*
 * Shows one weather warning from a list in a CommTipsView. The caller's rotation index picks the
 * entry, so calling again with a growing index cycles through the warnings. The icon comes from
 * the warning level and the text from the warning type. The click listener receives the holder,
 * the chosen position and the whole list. setHomeItemCallback only stores the callback.
 */
package com.pelvivel.jk.weather.main.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;

import java.util.ArrayList;

import unnamed.CommRightClickListener;
import unnamed.WeatherIconUtils;

public class CommRightHolder {

    public CommTipsView commRightView = null;

    public CommRightHolder(@NonNull View itemView) {
        commRightView = (CommTipsView) itemView;
    }

    public void initData(ArrayList<WarnWeatherPushEntity> list,int tagPos) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        // The index wraps around the list size. For example, with 3 warnings and tagPos 7 the
        // position is 1.
        int position = tagPos % list.size();
        final WarnWeatherPushEntity warnWeatherEntity = list.get(position);
        if (warnWeatherEntity == null) {
            return;
        }
        //预警信息循环轮播
        int weatherIcon = WeatherIconUtils.getWarnLevelIcon(warnWeatherEntity.getLevel());
        // WeatherIconUtils returns -1 when the level has no icon. INVISIBLE hides the icon but
        // keeps the space it takes in the layout.
        if (-1 != weatherIcon) {
            commRightView.setIcon(weatherIcon);
        } else {
            commRightView.setIconVisible(View.INVISIBLE);
        }
        commRightView.setOnClickListener(new CommRightClickListener(this,position, list));
        String type = warnWeatherEntity.getType();
        // A null or empty type leaves whatever description the view already shows.
        if (!TextUtils.isEmpty(type)) {
            // Types of three or more characters are shown as they are. Shorter ones get "预警"
            // appended, so a two-character type becomes a four-character label.
            if (type.length() >= 3) {
                commRightView.setDesc(type);
            } else {
                commRightView.setDesc(type + "预警");
            }
        }
        //预警信息循环轮播--结束
    }

    public HomeItemHolder.HomeItemCallback mItemCallback;

    public void setHomeItemCallback(HomeItemHolder.HomeItemCallback callback) {
        this.mItemCallback = callback;
    }
}

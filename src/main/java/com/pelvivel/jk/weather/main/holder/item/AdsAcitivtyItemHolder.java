/*
 * Binds exactly like the half-width ad holder and then records a "home_24hourbanner_show" show
 * event, so every bind or rebind counts as one more show.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

public class AdsAcitivtyItemHolder extends AdsHalfItemHolder {

    public AdsAcitivtyItemHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(AdsHalfItemBean data, List<Object> payload) {
        // The parent binds first, so the bean and view-status listener are in place before the
        // show is tracked.
        super.bindData(data, payload);
        NiuPlusBuriedPointUtils.trackShow("home_24hourbanner_show", "首页24小时下方活动入口（猜天气）", "home_page");
    }
}

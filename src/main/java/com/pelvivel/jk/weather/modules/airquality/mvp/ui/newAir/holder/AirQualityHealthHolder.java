/*
 * Renders four health advice briefs for the air quality page and opens a detail dialog when one of
 * the four advice rows is tapped. bindData stores the bean and, on a full bind or an
 * AIR_QUALITY_HEALTH payload, passes its advice list and quality flag to showHealth. showHealth
 * fills one TextView per known advice type and keeps the list in mHealthAdviceBeanList.
 * onViewClicked maps each row id to a type string, and showHealthyDialog looks that type up in the
 * stored list, so a tap before any non-empty list has been shown does nothing.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.ClickUtils;
import unnamed.HealthAdviceJumper;

public class AirQualityHealthHolder extends CommItemHolder<AirQualityHealthBean> {


    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;
    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;
    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;
    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;
    @BindView(R.id.ll_health)
    public LinearLayout llHealth;

    /**
     * Set from each non-null model in bindData before showHealth reads its advice list and quality
     * flag.
     */
    public AirQualityHealthBean mBean;
    /**
     * Advice list from the last non-empty showHealth call; showHealthyDialog searches it by type,
     * and an empty list leaves the previous one in place.
     */
    public List<HealthAdviceBean> mHealthAdviceBeanList;

    public AirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields and wires the @OnClick rows, so the view fields are null
        // until this has run.
        ButterKnife.bind(this, itemView);
    }


    private void showHealth(List<HealthAdviceBean> healthAdviceBeanList, boolean haveQualityValue) {
        // A null or empty list hides the whole block and skips the text updates, so earlier briefs
        // and mHealthAdviceBeanList stay as they were.
        if (CollectionUtils2.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        // With advice present, visibility follows only the quality flag; the texts below are still
        // written while the block is hidden.
        if (haveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        this.mHealthAdviceBeanList = healthAdviceBeanList;
        // Types other than the four known strings are ignored; if a type appears twice, the later
        // entry's brief wins because each match overwrites the text.
        for (HealthAdviceBean adviceBean : mHealthAdviceBeanList) {
            if ("ac".equals(adviceBean.getType())) {
                tvKongtiao.setText(adviceBean.getBrief());
            } else if ("morning_sport".equals(adviceBean.getType())) {
                tvChenglian.setText(adviceBean.getBrief());
            } else if ("allergy".equals(adviceBean.getType())) {
                tvGuomin.setText(adviceBean.getBrief());
            } else if ("air_pollution".equals(adviceBean.getType())) {
                tvKongqi.setText(adviceBean.getBrief());
            }
        }
    }


    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too fast are ignored.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_healthy0:
                //空调
                showHealthyDialog("ac");
                break;
            case R.id.ll_healthy1:
                //晨练
                showHealthyDialog("morning_sport");
                break;
            case R.id.ll_healthy2:
                //空气
                showHealthyDialog("air_pollution");
                break;
            case R.id.ll_healthy3:
                //过敏
                showHealthyDialog("allergy");
                break;
        }
    }

    private void showHealthyDialog(String type) {

        // Nothing happens for an empty type or before any advice list has been stored.
        if (TextUtils.isEmpty(type)) return;
        if (CollectionUtils2.isEmpty(mHealthAdviceBeanList)) return;

        HealthAdviceBean bean = null;
        // The first entry with a matching type is used; a row whose type is absent from the list
        // does nothing, not even tracking.
        for (HealthAdviceBean healthAdviceBean : mHealthAdviceBeanList) {
            if (type.equals(healthAdviceBean.getType())) {
                bean = healthAdviceBean;
                break;
            }
        }

        if (bean == null) return;
        HealthAdviceJumper.showDialog(mContext, bean);
        AirqualityPageStatisticUtil.healthClick(bean.getName());
        // 按建议名称换算埋点类型，未匹配时为 null
        start:{
            switch (bean.getName()) {
                case "空调开启":
                    type = "ac";
                    break start;
                case "晨练":
                    type = "morning_sport";
                    break start;
                case "空气污染扩散条件":
                    type = "air_pollution";
                    break start;
                case "过敏":
                    type = "allergy";
                    break start;
            }
            type = null;
        }
        // The reported type comes from the advice name, not from the tapped row's type argument,
        // which the block above overwrites.
        NiuPlusBuriedPointUtils.trackClick("health_click", "健康建议模块点击"
                , "airquality_page", type);
    }

    @Override
    public void bindData(AirQualityHealthBean model, List<Object> payloads) {
        // A null model leaves the holder untouched and skips the show tracking.
        if (model == null) {
            return;
        }
        mBean = model;
        LogUtils.e("ttttttttttttttttttttttttt", "AirQualityHealthHolder");

        // No payloads means a full bind; with payloads, only an AIR_QUALITY_HEALTH entry refreshes
        // the view, and each payload must be an UpdateType because every one is cast.
        if (payloads == null || payloads.isEmpty()) {
            showHealth(mBean.healthAdviceBeanList, mBean.mHaveQualityValue);
        } else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                WeatherDetailTypeAdapter.UpdateType updateType = (WeatherDetailTypeAdapter.UpdateType) payloads.get(i);
                if (null != updateType && updateType == WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_HEALTH) {
                    showHealth(mBean.healthAdviceBeanList, mBean.mHaveQualityValue);
                    break;
                }
            }
        }
        // Show events are sent on every non-null bind, including payload binds that did not
        // refresh the view.
        AirqualityPageStatisticUtil.healthShow();
        NiuPlusBuriedPointUtils.trackShow("health_show", "健康建议模块展示",
                "airquality_page");
    }
}

/*
 * Shows the air quality monitoring stations in a RecyclerView with a toggle between a short and a
 * whole list, and hosts a map fragment in a child container. bindData hands the bean to
 * showPosition, which stores its coordinates, quality flag and station list, fills tempList with
 * the short form and copies it into mList, the list the adapter was given. Toggle clicks swap
 * mList between tempList and the whole list, onMapReplace passes mList and the stored coordinates
 * to replaceFragment, and the enlarge button opens AqiMapActivity with the same data.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.airquality.adapter.AqiPositionAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.widget.attach.AttachLinearLayout;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.CollectionUtils2;
import unnamed.PositionViewStatusListener;

public class AirQualityPositionHolder extends CommItemHolder<AirQualityPositionBean> {


    @BindView(R.id.ll_position)
    public AttachLinearLayout llPosition;
    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R.id.fl_map_view_layout)
    public FrameLayout flMapViewLayout;

    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;

    /**
     * List given to the adapter and passed to the map; within this class it is only cleared and
     * refilled, never reassigned.
     */
    public ArrayList<AqiPositionBean> mList;
    /**
     * Short form of the station list: the first three stations when truncation applies, otherwise
     * all of them; the collapse branch copies it back into mList.
     */
    public List<AqiPositionBean> tempList = new ArrayList<>();
    /**
     * True while the short list is shown, so the next toggle click expands; showPosition resets it
     * to true.
     */
    public boolean isExpanding = true;
    public AqiPositionAdapter mAqiPositionAdapter;
    public List<AqiPositionBean> mAqiPositionBeanList;
    public boolean mHaveQualityValue;
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean mIsSameArea;

    public AirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        mAqiPositionAdapter = new AqiPositionAdapter(mList);
        // fragment must be non-null here because its context is read for the layout manager.
        adpositionRecyclerview.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    /**
     * 状态改变
     */
    private void changeState(boolean isExpanding) {
        // true shows the home_15day_list_expanding text with the home_15day_tuckup icon, false
        // shows air_quality_city_list_collapse with the home_15day_expand icon, both in the end
        // slot of the text.
        if (isExpanding) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable drawableTop = mContext.getResources().getDrawable(R.drawable.home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable drawableTop = mContext.getResources().getDrawable(R.drawable.home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableTop, null);
        }
    }

    /**
     * 刷新地图
     */
    private void replaceFragment(String aqiCityLatitude, String aqiCityLongitude) {
        // The child fragment manager is only used while the host fragment is attached; otherwise
        // the map refresh is skipped.
        if (mFragment == null || mFragment.isDetached() || !mFragment.isAdded()) {
            return;
        }
        try {
            FragmentManager fragmentManager = mFragment.getChildFragmentManager();
            Fragment mapFragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);
            // A map fragment already in the container is refreshed in place; a new AqiMapFragment
            // is created and committed only when none is found.
            if (mapFragment instanceof AqiMapFragment) {
                ((AqiMapFragment) mapFragment).refreshData(mList, aqiCityLatitude, aqiCityLongitude);
            } else {
                AqiMapFragment aqiMapFragment = AqiMapFragment.newInstance(mList, aqiCityLatitude, aqiCityLongitude);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fl_map_view_layout, aqiMapFragment);
                // The synchronous commit lets the next findFragmentById see the new fragment, and
                // allowing state loss avoids an exception after state has been saved.
                fragmentTransaction.commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, leaving the map as it was.
            e.printStackTrace();
        }

    }

    /**
     * 绑定检测站
     */
    private void showPosition(AirQualityPositionBean positionBean) {

        // An empty station list hides the block and keeps the previous coordinates, flag and lists
        // unchanged.
        if (positionBean.mAqiPositionBeanList == null || positionBean.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }

        mIsSameArea = positionBean.isSameArea;
        mAqiPositionBeanList = positionBean.mAqiPositionBeanList;
        mHaveQualityValue = positionBean.mHaveQualityValue;
        aqiCityLatitude = positionBean.aqiCityLatitude;
        aqiCityLongitude = positionBean.aqiCityLongitude;

        // Every rebuild returns to the short list, as isExpanding true pairs with
        // changeState(false).
        isExpanding = true;
        changeState(false);
        if (!CollectionUtils2.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();
            // Truncation applies only when AppConfigHelper.isOpenNewsAirQuality is true and there
            // are more than three stations; for example 5 stations show 3 with the toggle visible,
            // while 3 stations show all 3 with it hidden.
            if (AppConfigHelper.isOpenNewsAirQuality()) {
                if (mAqiPositionBeanList.size() > 3) {
                    mFlExpandLayout.setVisibility(View.VISIBLE);
                    tempList.addAll(mAqiPositionBeanList.subList(0, 3));
                } else {
                    mFlExpandLayout.setVisibility(View.GONE);
                    tempList.addAll(mAqiPositionBeanList);
                }
            } else {
                mFlExpandLayout.setVisibility(View.GONE);
                tempList.addAll(mAqiPositionBeanList);
            }
            // mList is refilled rather than reassigned, so the list handed to the adapter in the
            // constructor keeps its identity.
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();
            // Station rows are filled even when the quality flag hides the block.
            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * mHaveQualityValue starts false, so this does nothing until showPosition has accepted a bean
     * with a quality value; it then uses the coordinates and mList stored there.
     */
    public void onMapReplace() {
        if(!mHaveQualityValue){
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    @OnClick({R.id.fl_expand_layout, R.id.iv_aqi_map_fangda})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.fl_expand_layout:
                if (mAqiPositionAdapter == null) {
                    return;
                }
                // From the short list the whole station list is shown, from the whole list
                // tempList is restored; with 5 stations the rows go 3, 5, 3 over two clicks.
                if (isExpanding) {
                    changeState(true);
                    isExpanding = false;
                    mList.clear();
                    mList.addAll(mAqiPositionBeanList);
                } else {
                    changeState(false);
                    isExpanding = true;
                    mList.clear();
                    mList.addAll(tempList);
                }
                mAqiPositionAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_aqi_map_fangda:
                //全屏模式
                AqiMapActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
                AirqualityPageStatisticUtil.siteClick("expand");
                NiuPlusBuriedPointUtils.trackClick("site_click", "检测站点模块点击",
                        "airquality_page", "expand");
                break;
        }
    }

    @Override
    public void bindData(AirQualityPositionBean model, List<Object> payloads) {
        if (model == null) {
            return;
        }
        LogUtils.e("ttttttttttttttttttttttttt", "AirQualityPositionHolder : " + model.mAqiPositionBeanList);

        // A new status listener wrapping this holder is set on every non-null bind.
        llPosition.setViewStatusListener(new PositionViewStatusListener(this));

        // Full binds and AIR_QUALITY_POSITION payloads rebuild the list; other payloads skip it,
        // and every payload must be an UpdateType because each is cast.
        if (payloads == null || payloads.isEmpty()) {
            showPosition(model);
        } else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                WeatherDetailTypeAdapter.UpdateType updateType = (WeatherDetailTypeAdapter.UpdateType) payloads.get(i);
                if (null != updateType && updateType == WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_POSITION) {
                    showPosition(model);
                    break;
                }
            }
        }
        // The site show event is sent on every non-null bind, whether or not the list was rebuilt.
        AirqualityPageStatisticUtil.siteShow();
    }
}

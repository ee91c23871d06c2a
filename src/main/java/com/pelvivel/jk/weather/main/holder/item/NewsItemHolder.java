/*
 * Hosts a page's news feed section together with a bottom ad slot. The constructor derives a page
 * id from the hosting fragment's type and builds exactly one feed helper. When the Baidu switch in
 * AppConfig is off it builds the YiDian helper; otherwise it builds the Baidu helper plus a
 * floating refresh button. The public getters and setTabTopMargin forward to whichever helper
 * exists, and bindData and refreshAd both request the news ad each time they run.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.mvvm.util.ScreenUtil;

import java.util.List;

import unnamed.BaiduNewsViewHelper;
import unnamed.DensityUtil2;
import unnamed.NewsAdLoadListener;
import unnamed.NewsRefreshClickListener;
import unnamed.NewsTabStatus;
import unnamed.YiDianNewsViewHelper;

public class NewsItemHolder extends CommItemHolder<CommItemBean> {
    public YiDianNewsViewHelper yiDianNewsViewHelper;
    /**
     * Taken from the ad_view id of the passed layout before any feed view is added to it.
     */
    public FrameLayout adView;
    public BaiduNewsViewHelper baiduNewsViewHelper;

    public NewsItemHolder(FrameLayout viewGroup, Fragment fragment) {
        super(viewGroup, fragment);
        adView = viewGroup.findViewById(R.id.ad_view);
        String pageId;
        // Any fragment that is neither the 15-day details page nor the air quality page counts as
        // the home page.
        if (mFragment instanceof WeatherDetailsFragment) {
            pageId = "15day_page";
        } else if (mFragment instanceof NewAirQualityFragment) {
            pageId = "airquality_page";
        } else {
            pageId = "home_page";
        }
        if (!AppConfig.getInstance().isOpenBaiduInfo()) {
            yiDianNewsViewHelper = new YiDianNewsViewHelper(viewGroup.getContext(), mFragment.getChildFragmentManager(), viewGroup, pageId);
            // Inserted at index 0 so the feed sits beneath the children already in the
            // FrameLayout, such as the ad container.
            viewGroup.addView(yiDianNewsViewHelper.getContentView(), 0);
        } else {
            baiduNewsViewHelper = new BaiduNewsViewHelper(viewGroup.getContext(), fragment.getChildFragmentManager(), viewGroup, pageId);
            // -1 is MATCH_PARENT on both sides, but the height is then replaced by the full screen
            // height, giving the feed a fixed height instead of one taken from the parent.
            FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            mLayoutParams.height = ScreenUtil.getScreenHeight(mContext);
            viewGroup.addView(baiduNewsViewHelper.getContentView(), 0, mLayoutParams);
            // floating refresh button in the bottom end corner
            ImageView imageView = new ImageView(viewGroup.getContext());
            imageView.setBackgroundResource(R.mipmap.zx_news_fragment_refresh);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The button is 50dp square, pinned 80dp above the bottom and 10dp from the right
            // edge, and added last so it draws above the feed.
            flp.width = (DensityUtil2.dip2px(viewGroup.getContext(), 50f));
            flp.height = (DensityUtil2.dip2px(viewGroup.getContext(), 50f));
            flp.gravity = Gravity.BOTTOM | Gravity.END;
            flp.bottomMargin = (DensityUtil2.dip2px(viewGroup.getContext(), 80f));
            flp.rightMargin = (DensityUtil2.dip2px(viewGroup.getContext(), 10f));
            imageView.setLayoutParams(flp);
            viewGroup.addView(imageView);
            imageView.setOnClickListener(new NewsRefreshClickListener(this));
        }
    }

    @Override
    public void bindData(CommItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // Only the YiDian helper receives the bean; the Baidu feed is not rebound here.
        if (yiDianNewsViewHelper != null) {
            yiDianNewsViewHelper.bindData(data, payloads);
        }
        // An ad request is made on every bind, so repeated binds repeat the request.
        loadAd();
    }

    private void loadAd() {
        // The cast requires mContext to be an Activity, and the listener is given this holder.
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext, "M_365_home_news_bottom", new NewsAdLoadListener(this));
    }

    public RecyclerView getCurrentChildRecyclerView() {
        // YiDian is checked first. The constructor creates only one helper, so null is returned
        // only if both public fields have been cleared since.
        if (yiDianNewsViewHelper != null) {
            return yiDianNewsViewHelper.getCurrentChildRecyclerView();
        } else if (baiduNewsViewHelper != null) {
            return baiduNewsViewHelper.getCurrentChildRecyclerView();
        }
        return null;
    }

    public NewsTabStatus getCurrentTabStatus() {
        if (yiDianNewsViewHelper != null) {
            return yiDianNewsViewHelper.getCurrentTabStatus();
        } else if (baiduNewsViewHelper != null) {
            // For Baidu the status comes from a static method of BaiduNewsViewHelper, not from the
            // instance.
            return BaiduNewsViewHelper.getCurrentTabStatus();
        }
        return null;
    }

    public ViewPager getCurrentViewPager() {
        if (yiDianNewsViewHelper != null) {
            return yiDianNewsViewHelper.getCurrentViewPager();
        } else if (baiduNewsViewHelper != null) {
            return baiduNewsViewHelper.getCurrentViewPager();
        }
        return null;
    }

    public void refreshAd() {
        // Only the YiDian feed is refreshed here; with the Baidu helper, just the ad is reloaded.
        if (yiDianNewsViewHelper != null) {
            yiDianNewsViewHelper.refresh();
        }
        loadAd();
    }

    public void setTabTopMargin(float topMargin) {
        // The two checks are independent, so whichever helper exists receives the margin.
        if (yiDianNewsViewHelper != null) {
            yiDianNewsViewHelper.setTabTopMargin(topMargin);
        }
        if (baiduNewsViewHelper != null) {
            baiduNewsViewHelper.setTabTopMargin(topMargin);
        }
    }
}

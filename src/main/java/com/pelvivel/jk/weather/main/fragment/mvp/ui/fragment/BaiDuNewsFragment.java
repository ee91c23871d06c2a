/*
 * News list fragment that fills a refreshable recycler view with feed items from the Baidu
 * NativeCPUManager, one page per request. loadAd builds the request and marks a request as in
 * flight. The manager later calls onAdLoaded, onAdError or onNoAd, and each of these first checks
 * reloadIfStale, then clears the in-flight flag and updates the list and the empty view. Page 1
 * replaces the adapter data and later pages are appended. refresh and the load-more listener share
 * the page counter, so a refresh can make an in-flight response stale.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.pelvivel.jk.weather.R;
import com.valrivel.assemadalliance.baiqingteng.cpu.adapter.ZxRvBdAdapter;
import com.valrivel.assemadalliance.baiqingteng.cpu.model.CategoryModel;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.xrecycleview.SwipeRefreshRecycleView;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.xrecycleview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

import unnamed.NewsItemClickListener;
import unnamed.NewsLoadListener;
import unnamed.RetryClickListener;
import unnamed.UserIdProvider;

public class BaiDuNewsFragment extends Fragment implements NativeCPUManager.CPUAdListener {
    public View mEmptyLayout;
    public ZxRvBdAdapter mNewsAdapter;
    public SwipeRefreshRecycleView mSwipeRefreshLayout;
    public NativeCPUManager mCpuManager;
    /**
     * Guards loadAd so that only one request is outstanding at a time. Each callback path that
     * handles a response clears it.
     */
    public boolean isRequesting;
    /**
     * Next page to request. It starts at 1, goes up by one after each page loads, and refresh
     * resets it to 1.
     */
    public int mCurrentPageIndex = 1;
    /**
     * Page number sent with the last request. Callbacks compare it with mCurrentPageIndex to
     * detect a refresh that happened while the request was in flight.
     */
    private int mRequestedPageIndex = 1;
    public CategoryModel mCategoryModel;
    public XRecyclerView mXRecyclerView;
    public View mView;

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public String mAppId;
    public String mOaId;

    /**
     * Stores the category, app id and OAID in the arguments so that initViews can read them back
     * when the view is first built.
     */
    public static BaiDuNewsFragment instance(CategoryModel catgoryModel
            , String appId, String oaId) {
        BaiDuNewsFragment fragment = new BaiDuNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("midas_extra_category_model", catgoryModel);
        bundle.putString("midas_lock_bqt_app_id", appId);
        bundle.putString("midas_lock_Oa_id", oaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned again on later calls, so views, listeners and the
        // first loadAd are set up only once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_midas_news_bd, container, false);
            initViews();
        }
        return mView;
    }

    private void initViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.midas_news_bd_refresh_view);
        mXRecyclerView = mSwipeRefreshLayout.getRecyclerView();
        mEmptyLayout = mView.findViewById(R.id.lock_empty_layout);
        if (getArguments() != null) {
            mCategoryModel = (CategoryModel) getArguments().getSerializable("midas_extra_category_model");
            mAppId = getArguments().getString("midas_lock_bqt_app_id", "");
            mOaId = getArguments().getString("midas_lock_Oa_id", "");
        }

        // The manager is created only when an activity is attached. Without it, loadAd returns
        // before sending anything.
        if (getActivity() != null) {
            mCpuManager = new NativeCPUManager(getActivity(), mAppId, this);
        }

        mNewsAdapter = new ZxRvBdAdapter(getContext());
        mSwipeRefreshLayout.getRecyclerView().setAdapter(mNewsAdapter);
        mSwipeRefreshLayout.getRecyclerView().setOnLoadListener(new NewsLoadListener(this));

        // Starts the first page load as soon as the list and its adapter exist.
        loadAd();

        // 重新请求
        mView.findViewById(R.id.lock_sv_empty_retry).setOnClickListener(new RetryClickListener(this));

        mSwipeRefreshLayout.getRecyclerView().setOnItemClickListener(new NewsItemClickListener(this));
    }

    public void loadAd() {
        if (!isRequesting) {
            isRequesting = true;
            // 自定义用户ID
            CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
            builder.setLpFontSize(CpuLpFontSize.REGULAR);
            builder.setLpDarkMode(false);
            builder.setDownloadAppConfirmPolicy(1);
            try {
                String customerUserId = UserIdProvider.getUserId(getContext(), mOaId);
                if (!TextUtils.isEmpty(customerUserId)) {
                    // The user id is cut to its first 16 characters. For example, a 20-character
                    // id keeps characters 0 to 15.
                    if (customerUserId.length() > 16) {
                        try {
                            customerUserId = customerUserId.substring(0, 16);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    builder.setCustomUserId(customerUserId);

                } else {
                    // A fixed id is used both when the provider returns an empty value and when it
                    // throws.
                    builder.setCustomUserId("123456789abcdefg");
                }
            } catch (Exception e) {
                builder.setCustomUserId("123456789abcdefg");
            }
            if (mCpuManager == null) {
                return;
            }
            mCpuManager.setRequestParameter(builder.build());
            // Each request times out after 10000 ms, that is 10 seconds.
            mCpuManager.setRequestTimeoutMillis(10000);
            // Recorded just before sending, so that a later reset of mCurrentPageIndex shows up as
            // a mismatch when the response arrives.
            mRequestedPageIndex = mCurrentPageIndex;
            mCpuManager.loadAd(mCurrentPageIndex, mCategoryModel.id, true);
        }
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> adResponse) {
        // If a refresh reset the page counter while this request was in flight, the response is
        // dropped and page 1 is requested instead.
        if (reloadIfStale()) {
            return;
        }
        mEmptyLayout.setVisibility(View.GONE);
        isRequesting = false;
        Log.e("777", "list : " + adResponse.size());
        // Page 1 replaces the list and any later page is appended. The counter then advances; for
        // example, loading page 2 sets it to 3 for the next load-more.
        if (mCurrentPageIndex == 1) {
            mNewsAdapter.refreshData(adResponse);
        } else {
            mNewsAdapter.loadMoreData(adResponse);
        }
        mCurrentPageIndex++;
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more scrolling is enabled only after a successful load.
        mXRecyclerView.setAutoLoadEnabled(true);
        mXRecyclerView.onLoadSuccess(true);
    }

    @Override
    public void onAdError(String msg, int errCode) {
        if (reloadIfStale()) {
            return;
        }
        isRequesting = false;
        Log.e("777", "msg : " + msg);
        mXRecyclerView.onLoadSuccess(false);
        mSwipeRefreshLayout.setRefreshing(false);
        // The empty layout with its retry button shows only when nothing has loaded yet. A failed
        // load-more keeps the existing items visible.
        if (mNewsAdapter.getItemCount() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 广告详情页关闭回调接口
     */
    @Override
    public void onExitLp() {
    }

    @Override
    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
    }

    public void onAdStatusChanged(String s) {
    }

    /**
     * Handled the same way as onAdError: the stale check runs first, then the flag is cleared and
     * the empty view shown only for an empty list.
     */
    public void onNoAd(String msg, int errCode) {
        if (reloadIfStale()) {
            return;
        }
        Log.e("777", "msg : " + msg);
        isRequesting = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mXRecyclerView.onLoadSuccess(false);
        if (mNewsAdapter.getItemCount() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    public void onAdClick() {
        Log.e("777", "lock onAdClick");
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Resets to page 1 and reloads, then notifies any listener registered through
     * setOnRefreshListener.
     */
    public void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // The page index resets before loadAd. If a request for another page is already pending,
        // loadAd does nothing, and that pending response is dropped and the first page requested.
        mCurrentPageIndex = 1;
        loadAd();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * Returns false when the response belongs to the page being expected. Otherwise it clears the
     * flag and calls loadAd for the current page. For example, with page 3 requested and a refresh
     * having set the current page to 1, it requests page 1, sets mRequestedPageIndex to 1 and
     * returns true.
     */
    private boolean reloadIfStale() {
        if (mRequestedPageIndex == mCurrentPageIndex) {
            return false;
        }
        isRequesting = false;
        loadAd();
        return true;
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        // Removes the item at the reported adapter position, but only once the adapter exists.
        if (mNewsAdapter != null) {
            mNewsAdapter.removeBaiDuAdItem(position);

        }

    }
}

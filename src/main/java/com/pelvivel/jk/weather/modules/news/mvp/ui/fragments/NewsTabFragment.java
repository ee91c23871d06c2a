/*
 * Hosts the news tab by finding its views, creating a pager adapter that reports scrolling back to
 * this fragment, showing a loading state and sending a signed channel-list request whose result
 * goes to a ChannelListSubscriber holding this fragment. The status view's two retry buttons send
 * the same request again with a fresh timestamp. A separate lock-news fragment is placed in
 * frame_midas and a bottom ad is loaded next to the channel feed. On each resume, an AppConfig
 * flag picks which of the two layouts is visible, and onResume and onPause mark the start and end
 * of the page for tracking.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.main.adapter.NewsPagerAdapter;
import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.main.view.NewsViewPager;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsTabPresenter;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.webpage.utils.NetkUtils;
import com.jess.arms.di.component.AppComponent;
import com.valrivel.assemadbase.base.BaseMdBzFragment;
import com.valrivel.assemadproxy.MidasAdSdk;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import unnamed.TabPageChangeListener;
import unnamed.NewsAdListener;
import unnamed.ViewPageChangeListener;
import unnamed.NewsTabWindowListener;
import unnamed.ChannelListSubscriber;
import unnamed.RxTransformers;
import unnamed.ClickUtils;
import unnamed.NewsTabStatus;
import unnamed.IntentLauncher;
import unnamed.NewsRequest;
import unnamed.CryptoUtils;
import unnamed.NewsScrollListener;
import unnamed.NetworkChecker;
import unnamed.NewsTabContract;
import unnamed.StatusBarColorUtils;
import unnamed.ToastUtils2;

public class NewsTabFragment extends AppBaseFragment<NewsTabPresenter> implements NewsTabContract.View,NewsScrollListener {

    public StatusView noNetWork;

    public SmartTabLayout mSmartTabLayout = null;

    public LinearLayout lineContainar = null;

    public RelativeLayout relRootNews = null;

    public FrameLayout frameMidas = null;

    public NewsViewPager mViewPager = null;

    public NewsPagerAdapter mNewsPagerAdapter;

    public View mShadowView;

    public ChildRecyclerView mCurrentRecyclerView = null;
    public Unbinder unbinder;

    public ChannelListBean channelListBean;

    public String currentPageId = "home_newspage";
    public FrameLayout adView;

    @Override
    public int getLayoutId() {
        return R.layout.zx_layout_item_news_tab;
    }



    /**
     * Stores the channel string under "News_Tab_Entity" and the page id under "currentPageId" in
     * the arguments bundle.
     */
    public static NewsTabFragment newInstance(String channels, String pageId) {
        NewsTabFragment newsTabFragment = new NewsTabFragment();
        Bundle args = new Bundle();
        args.putString("News_Tab_Entity", channels);
        args.putString("currentPageId", pageId);
        newsTabFragment.setArguments(args);
        return newsTabFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupView(View view) {
        initCurData(view);
    }

    /**
     * timeStamp is seconds since the epoch as text; for example, 12345678 ms divided by 1000 gives
     * "12345". When there is no network the method only shows a toast and returns, so the status
     * view keeps whatever state it already shows.
     */
    public final void getTabList(String timeStamp) {

        if (!NetworkChecker.isNetworkConnected(getContext())){
            ToastUtils2.show(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        // A fresh 12-character nonce is made for each call, so two requests with the same
        // timestamp still produce different signatures.
        String randomNonce = YdInfoAdReportManager.getInstance().getRandomNonce(12);

        try {
            // The signature covers the converted key, then the nonce, then the timestamp, in that
            // order. If signing throws, the exception is only printed and the request still goes
            // out with whatever secretKey already holds, which is the empty string on the first
            // call.
            secretKey = CryptoUtils.sign(CryptoUtils.convertKey("YOUR_CHANNEL_SECRET_KEY") + randomNonce + timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // applySchedulers sets the threads the request runs and reports on, and the subscriber
        // gets this fragment so it can update the tab once the channel list arrives.
        new NewsRequest(getContext())
                .createService()
                .requestChannelList("YOUR_CHANNEL_APP_ID", timeStamp, randomNonce, secretKey)
                .compose(RxTransformers.applySchedulers())
                .subscribeWith(new ChannelListSubscriber(this));

    }

    /**
     * Holds the last computed signature, and it is kept between calls to getTabList.
     */
    public String secretKey = "";

    public int requestCount = 0;

    /**
     * The views must be looked up first, because the status view config, bindData and
     * showMidasNews all use them. The adapter must exist before bindData asks it for the current
     * child list.
     */
    public void initCurData(View view){
        mSmartTabLayout = view.findViewById(R.id.weather_news_tablayout);
        lineContainar = view.findViewById(R.id.line_containar);
        relRootNews = view.findViewById(R.id.rel_root_news);
        frameMidas = view.findViewById(R.id.frame_midas);
        mViewPager = view.findViewById(R.id.weather_news_viewpager);
        mShadowView = view.findViewById(R.id.view_shadow);
        noNetWork = view.findViewById(R.id.comm_loading_statusview);
        adView = view.findViewById(R.id.ad_view);
        LogUtils.w("dkk","info--->>> 初始化信息流数据");
        mNewsPagerAdapter = new NewsPagerAdapter(getChildFragmentManager());
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        HomePageStatisticUtil.setCurrentPageId(currentPageId);

        // Both retry handlers ignore fast repeated taps, report a retry with their own reason
        // ("nodata" or "neterror"), and request again with the current time in seconds.
        noNetWork.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // 重试逻辑
                    if(ClickUtils.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("home_page","nodata");
                    getTabList(System.currentTimeMillis() / 1000 + "");
                })
                .setOnErrorRetryClickListener(v->{
                    // 重试逻辑
                    if(ClickUtils.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("home_page","neterror");
                    getTabList(System.currentTimeMillis() / 1000 + "");
                }).build());
        // The loading view is shown first and is replaced by the error view right away if
        // NetkUtils reports no connection. getTabList then checks the network on its own through
        // NetworkChecker.
        noNetWork.showLoadingView();
        isNetworkAvailable();
        getTabList(System.currentTimeMillis() / 1000 + "");

        bindData();
        // The bottom ad and the lock-news fragment are set up on every view setup, whichever
        // layout showMidasNews later makes visible.
        loadAd();

        initMidasNews();

    }

    /**
     * Page changes and view-status changes of the pager are each given to a listener that holds
     * this fragment.
     */
    public void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPageChangeListener(this));
        mViewPager.setViewStatusListener(new NewsTabWindowListener(this));
    }

    private void isNetworkAvailable() {
        if (!NetkUtils.isConnected(getContext())){
            noNetWork.showErrorView();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    public void initMidasNews(){
        BaseMdBzFragment lockNewsFragment = MidasAdSdk.getLockNewsFragment("YOUR_NEWS_APP_ID", true);
        // replace swaps out any fragment already in frame_midas. commitAllowingStateLoss lets the
        // commit run even after the state has been saved, but the change can then be lost when the
        // fragment is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_midas, lockNewsFragment)
                .commitAllowingStateLoss();
    }


    /**
     * The returned callback shows the shadow for true and removes it (GONE) for false. It does
     * nothing while the shadow view has not been found yet.
     */
    public NewsTabStatus getCurrentTabStatus() {
        return position -> {
            if (mShadowView != null) {
                mShadowView.setVisibility(position ? View.VISIBLE : View.GONE);
            }
        };
    }

    /**
     * Returns null until both the pager and the adapter exist; after that it returns the adapter's
     * list for the page that is selected now.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int currentPos = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(currentPos);
        } else {
            return null;
        }
    }

    /**
     * Does nothing unless the pager, adapter and tab layout have all been found. Otherwise it
     * selects the current page again, caches that page's list in mCurrentRecyclerView, and sends
     * tab-layout page changes to TabPageChangeListener.
     */
    public void bindData() {

        if (mViewPager != null && mNewsPagerAdapter != null && mSmartTabLayout != null) {
            int currentItem = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(currentItem);
            mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentItem);
            mSmartTabLayout.setOnPageChangeListener(new TabPageChangeListener(this));
        }
    }


    public ViewPager getCurrentViewPager() {
        return mViewPager;
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void updateNetwork(boolean available, boolean isResume) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        IntentLauncher.launch(this,intent);
    }

    @Override
    public void killMyself() {

    }
    /**
     * mContext is cast to Activity, so this fragment must be attached to an Activity context. Ad
     * results go to a NewsAdListener holding this fragment.
     */
    public void loadAd(){
        //加载底部广告
        NiuAdEngine.getAdsManger().loadAd((Activity) mContext,"M_365_home_news_bottom", new NewsAdListener(this));
    }
    @Override
    public void onPause() {
        super.onPause();
        NiuPlusBuriedPointUtils.trackPageEnd("资讯页面展示","information_page");

    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        showMidasNews();
        NiuPlusBuriedPointUtils.trackPageStart("information_page");
        NiuPlusBuriedPointUtils.trackShow("info_show", "资讯页面展示", NiuPlusConstants.currentTab);

    }

    /**
     * When the flag is true, frame_midas is shown and the tab container, shadow and bottom ad are
     * hidden; when it is false, the reverse happens. The status view is hidden in both cases, so
     * an error or loading view shown earlier disappears on every resume.
     */
    public void showMidasNews(){
        boolean isMidasAd =  AppConfig.getInstance().isOpenBaiduInfo();
        frameMidas.setVisibility(isMidasAd ? View.VISIBLE : View.GONE);
        lineContainar.setVisibility(isMidasAd ? View.GONE : View.VISIBLE);
        mShadowView.setVisibility(isMidasAd ? View.GONE : View.VISIBLE);
        noNetWork.setVisibility(View.GONE);
        adView.setVisibility(isMidasAd ? View.GONE : View.VISIBLE);
    }

    /**
     * The float is cut to an int, so 12.7 becomes a 12 px margin. The tab layout's parent must
     * give it LinearLayout parameters, or the cast fails.
     */
    public void setTabTopMargin(float topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSmartTabLayout.getLayoutParams();
        layoutParams.topMargin = (int) topMargin;
        mSmartTabLayout.setLayoutParams(layoutParams);
    }

    public void setStatusBar() {
        StatusBarColorUtils.setStatusBarColor(getActivity());
    }
}

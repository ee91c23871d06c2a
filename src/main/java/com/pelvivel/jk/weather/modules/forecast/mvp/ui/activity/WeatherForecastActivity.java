/*
 * Shows a vertical, paged list of forecast videos and chooses which item plays as the list
 * scrolls. On start, initData(Bundle) resets shared player state, wires the list, refresh layout
 * and status view, then asks the presenter for page 1. The presenter reports back through
 * onLoadDataFinish, which fills or extends the adapter and moves the page counter forward. Static
 * fields on BaseVideoHolder (current player, click and disable flags) are shared with the item
 * holders and read here on scroll, pause, resume, back and destroy. mIsLoadData blocks a new
 * request until the previous one has finished.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.modules.forecast.adapter.WeatherVideoAdapter;
import com.pelvivel.jk.weather.modules.forecast.adapter.holder.BaseVideoHolder;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.ForecastVideoStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ClickUtils;
import unnamed.DensityUtil2;
import unnamed.IntentLauncher;
import unnamed.LottieHelper;
import unnamed.StatusBarColorUtils;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastComponent;
import unnamed.WeatherForecastContract;
import unnamed.WeatherLoadMoreListener;
import unnamed.WeatherRefreshListener;
import unnamed.WeatherScrollListener;

public class WeatherForecastActivity extends BaseBusinessPresenterActivity<WeatherForecastPresenter> implements WeatherForecastContract.View {

    public static final String TAG = "WeatherForecastActivity";
    /**
     * launch stores the tapped video bean in the intent extras under this key.
     */
    public static final String weatherForecastResponseEntityKey = "WeatherForecastResponseEntity";
    public static final String weatherForecastPublishTimeKey = "WeatherForecastPublishTime";


    @BindView(R.id.rl_weather_forecast_back)
    public RelativeLayout rlWeatherForecastBack;

    @BindView(R.id.video_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.statusView)
    public StatusView statusView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Holder that was playing at the last onPause; onDestroy releases it.
     */
    public BaseVideoHolder mCurVideoHolder;
    public WeatherVideoAdapter videoAdapter = new WeatherVideoAdapter(this);
    /**
     * Next page to fetch on load-more: a refresh loads page 1 and sets this to 2, and each
     * appended page adds one.
     */
    public int mCurPageNum = 1;
    /**
     * Stays true until the first onLoadDataFinish; only that first request shows the loading view,
     * and only a failed first request shows an empty list.
     */
    public boolean mFirstRequest = true;
    /**
     * Set when a request starts and cleared in onLoadDataFinish, so overlapping requests are
     * dropped.
     */
    public boolean mIsLoadData;
    /**
     * Starts false, so scroll-driven prefetch waits until a page has arrived. An empty page sets
     * it back to false.
     */
    public boolean mHasMoreData = false;
    public LottieAnimationView mLottieView;
    public LottieHelper mLottieHelper;
    public boolean isPaused;
    /**
     * Compared against RecyclerView scroll-state constants in changePlayItem to decide whether to
     * switch the playing item.
     */
    public int mNewState;
    /**
     * Vertical line that a child view must cross to become the player, at 9/16 of the screen
     * width; a 1080 px wide screen gives 1080 * 9 / 16 = 607 by integer division.
     */
    public int changeHeight;
    public String publishSource;

    /**
     * Returns without starting anything if either argument is null, and a failing startActivity is
     * caught and only printed.
     */
    public static void launch(@NonNull Context context, @NonNull WeatherVideoBean weatherVideoBean) {
        if (context == null || weatherVideoBean == null) {
            return;
        }
        Intent intent = new Intent(context, WeatherForecastActivity.class);
        intent.putExtra(weatherForecastResponseEntityKey, weatherVideoBean);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化播放相关
     */
    public void initData() {
        // Clears static player state left by an earlier screen, so no stale holder, click or
        // disable flag affects this list.
        BaseVideoHolder.sCurVideoPlayHolder = null;
        BaseVideoHolder.sIsClicked = false;
        BaseVideoHolder.sIsDisable = false;
        changeHeight = DensityUtil2.getScreenWidth(this) * 9 / 16;
    }


    /**
     * Prefetches the next page near the end of the list, then, when dragging or idle, hands
     * playback to the visible item that spans changeHeight. Does nothing while the activity is
     * paused.
     */
    public final void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // Prefetches when the last visible item is within two of the final index; with 10 items
        // the final index is 9, so a lastItem of 7 gives 9 >= 9 and triggers a request.
        // requestVideoData ignores the call while a load is already running.
        if (lastItem + 2 >= videoAdapter.getItemCount() - 1) {
            if(mHasMoreData){
                requestVideoData(false);
            }
        }
        // Prefetch above still runs when switching is disabled; only the player switch is skipped.
        if (BaseVideoHolder.sIsDisable) {
            return;
        }
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            if (BaseVideoHolder.sIsClicked) { // 如果由于点击导致的滚动停下来不需要处理。

                return;
            }
        }
        // While dragging at the bottom nothing changes. Any other drag clears the click flag, so
        // the next idle state is handled again.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!recyclerView.canScrollVertically(1)) {
                return;
            }
            int offset = recyclerView.computeVerticalScrollOffset();
            int extent = recyclerView.computeVerticalScrollExtent();
            int range = recyclerView.computeVerticalScrollRange();
            if (offset + extent >= range) { // 滑动到底之后不需要处理。
                return;
            }
            BaseVideoHolder.sIsClicked = false;
        }
        // When idle at the bottom and the last item is already playing, keep it instead of picking
        // another view.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!recyclerView.canScrollVertically(1)) {
                BaseVideoHolder videoPlayHolder = BaseVideoHolder.sCurVideoPlayHolder;
                if (videoPlayHolder != null && videoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
                    return;
                }
            }
        }
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            View tempView = null;
            /** 遍历赋值 */
            for (int i = 0; i <= lastItem - firstItem; i++) {
                View view = recyclerView.getChildAt(i);
                if (view != null) {
                    int top = view.getTop();
                    int bottom = view.getBottom();
                    if (top <= changeHeight && bottom >= changeHeight) {
                        tempView = view;
                        break;
                    }
                }
            }
            // The row view's tag carries its holder; the switch happens only when the holder's
            // cover view is enabled.
            if (null != tempView && null != tempView.getTag() && tempView.getTag() instanceof BaseVideoHolder) {
                BaseVideoHolder bindHolder = (BaseVideoHolder) tempView.getTag();
                View coverView = bindHolder.mCoverView;
                if (coverView != null && coverView.isEnabled()) { // 该view可用则切换
                    bindHolder.changePlayerView();
                }
            }
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_forecast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: changeHeight and the static reset are ready before the scroll listener is
        // attached, and the status view is configured before the first request shows loading
        // inside it.
        StatusBarColorUtils.setStatusBarColor(WeatherForecastActivity.this, getResources().getColor(R.color.white), 0);
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        setClickListener();
        requestVideoData(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.addOnScrollListener(new WeatherScrollListener(this));
    }

    private void initRefreshView() {
        // Load-more stays disabled until the first onLoadDataFinish enables it, and auto load-more
        // is off, so paging comes from the footer or from changePlayItem.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new WeatherRefreshListener(this));
        mSmartRefreshLayout.setOnLoadMoreListener(new WeatherLoadMoreListener(this));
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        statusView.setLoadingView(R.layout.jk_user_center_loading_layout);
        statusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(view -> {
                    if (ClickUtils.isFastClick()) {

                    }
                })
                .setOnErrorRetryClickListener(view -> {
                    // Rapid repeated taps are ignored; otherwise the error retry reloads from page
                    // 1.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    requestVideoData(true);
                })
                .build());
    }

    /**
     * Dropped if a request is in flight. A refresh always asks for page 1; a load-more asks for
     * mCurPageNum.
     */
    public final void requestVideoData(boolean isRefresh) {
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;

        if (mFirstRequest) {
            showLoading();
        }

        if (isRefresh) {
            mPresenter.requestVideoData(isRefresh, 1);
        } else {
            mPresenter.requestVideoData(isRefresh, mCurPageNum);
        }
    }


    private void setClickListener() {
        rlWeatherForecastBack.setOnClickListener(
                view -> {
                    // Leaving from the error page through the on-screen back button is logged with
                    // source "app".
                    if (statusView.isErrorState()) {
                        ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "app"));
                        trackClick("app");
                    }
                    finish();
                });
    }

    /**
     * 实现返回建的功能。
     */
    @Override
    public void onBackPressed() {
        // The playing holder gets the first chance to consume the back press; only if it declines
        // does the activity close.
        BaseVideoHolder videoPlayHolder = BaseVideoHolder.sCurVideoPlayHolder;
        if (videoPlayHolder != null && videoPlayHolder.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        // A system back press from the error page is logged with source "system".
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "system"));
            trackClick("system");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the holder remembered at onPause, if any, and closes the page-duration
        // statistic opened in onStart.
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
        }
        ForecastVideoStatisticUtil.videoShowPageEnd("");
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    /**
     * The animation repeats without end (repeat count -1); the helper is created once and reused
     * on later loading calls.
     */
    private void startLoadingAnimation() {
        if (statusView != null) {
            mLottieView = statusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            mLottieView.setRepeatCount(-1);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.start(this, null, "loading.json");
        }
    }

    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }
        if (statusView != null) {
            // Hides the whole status view, so any loading, error or empty state it showed
            // disappears with it.
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorBack(new ErrorPageStatisticUtil.ParameterDataBean("forecast_video", "neterror", "app"));
            trackClick("app");
        }
        finish();
    }

    @Override
    public void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> weatherVideoBeanList) {
        // Ignores results that arrive after the activity is destroyed or before the views are
        // bound.
        if (isDestroyed() || mSmartRefreshLayout == null) {
            return;
        }
        mIsLoadData = false;
        mHasMoreData = true;
        // A null list means failure; an empty list is a success that ends paging through
        // finishLoadMoreWithNoMoreData.
        boolean isSuccess = weatherVideoBeanList != null;

        if (isSuccess) {
            if (weatherVideoBeanList.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }

        // Refresh is finished and load-more enabled whatever the outcome, so the user can retry.
        mSmartRefreshLayout.finishRefresh(isSuccess);
        mSmartRefreshLayout.setEnableLoadMore(true);

        stopLoadingView();

        if (isSuccess) {
            if (isRefresh) {
                // Refresh loaded page 1, so the next load-more asks for page 2; after page 2 is
                // appended the counter becomes 3.
                mCurPageNum = 2;
                videoAdapter.replace(weatherVideoBeanList);
                // The list was replaced, so the old playing holder no longer matches its row and
                // is destroyed and cleared.
                BaseVideoHolder videoPlayHolder = BaseVideoHolder.sCurVideoPlayHolder;
                if (videoPlayHolder != null) {
                    videoPlayHolder.onDestroyed();
                    BaseVideoHolder.sCurVideoPlayHolder = null;
                }
            } else {
                videoAdapter.addData(weatherVideoBeanList);
                mCurPageNum++;
            }
        } else {
            // A failed first request replaces the adapter contents with an empty list; later
            // failures keep the rows already shown.
            if (mFirstRequest) {
                ArrayList<WeatherVideoBean> list = new ArrayList<>();
                videoAdapter.replace(list);
            }
        }
        mFirstRequest = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks changePlayItem until onResume, and pauses the current player while keeping it for
        // onDestroy.
        isPaused = true;
        BaseVideoHolder videoPlayHolder = BaseVideoHolder.sCurVideoPlayHolder;

        if (videoPlayHolder != null) {
            mCurVideoHolder = videoPlayHolder;
            videoPlayHolder.onPause();
        }

        NiuPlusBuriedPointUtils.trackPageEnd("天气预报视频详情页访问时长", "forecast_video");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes whichever holder is still marked as the current player and starts the page-visit
        // statistics.
        isPaused = false;
        BaseVideoHolder videoPlayHolder = BaseVideoHolder.sCurVideoPlayHolder;

        if (videoPlayHolder != null) {
            videoPlayHolder.onResume();
        }

        NiuPlusBuriedPointUtils.trackShow("video_show", "天气预报详情页展示", "forecast_video");
        NiuPlusBuriedPointUtils.trackPageStart("forecast_video");
    }

    @Override
    public void onStart() {
        super.onStart();
        ForecastVideoStatisticUtil.videoShowPageStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the error-page visit statistic if the page is stopped while showing the error
        // state.
        if (statusView.isErrorState()) {
            ErrorPageStatisticUtil.errorShowPageEnd("forecast_video", "neterror");
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        IntentLauncher.launch(this, intent);
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WeatherForecastComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void requestVideoUrl(String id, VideoUrlCallback callback) {
        // With no presenter the request is dropped and the callback is never called.
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(id, callback);
        }
    }

    private void trackClick(String fromSource) {
        // Logs a back press from the error page, tagging it with the given source ("app" or
        // "system").
        HashMap<String, Object> data = new HashMap<>(16);
        data.put("event_name", "错误返回天气");
        data.put("page_id", "error_page");
        data.put("category", "neterror");
        data.put("from_source", fromSource);
        NiuPlusBuriedPointUtils.trackShow("error_back", data);
    }


}

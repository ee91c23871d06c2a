/*
 * Shows the current city's air quality as a vertical list of cards, filling it through a chain of
 * presenter requests. Startup and pull-to-refresh both go through requestAirData, which asks the
 * presenter only for real-time data. The presenter answers through setAirQualityCollection, which
 * picks a handler by the type code. The real-time handler sets the title and colours and rebuilds
 * or patches the shared mList. When the AQI is above zero it then sends three more requests
 * (health, 24-hour/15-day, stations), whose answers patch single item beans inside the adapter.
 * Lifecycle callbacks also report page statistics and start the floating banner ad.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.bean.item.BottomNoNewsItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;
import com.pelvivel.jk.weather.main.view.MarqueeTextView;
import com.pelvivel.jk.weather.main.view.ParentRecyclerView;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.AirQualityAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.adapter.WeatherDetailTypeAdapter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality15DaysBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQuality24HoursBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityHealthBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityPositionBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.AirQualityRealTimeBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.bean.Detail15AdItemBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.statistic.AirqualityPageStatisticUtil;
import com.quatatec.statistic.ErrorPageStatisticUtil;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;
import com.quatatec.statusview.StatusView;
import com.quatatec.statusview.StatusViewBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdDelayTask;
import unnamed.AdLoadCallback;
import unnamed.AqiUtils;
import unnamed.AirQualityComponent;
import unnamed.AirQualityContract;
import unnamed.BaseView;
import unnamed.CityManager;
import unnamed.FloatAnimManager;
import unnamed.FloatConfig;
import unnamed.LocationInfo;
import unnamed.LocationUtils;
import unnamed.LottieHelper;
import unnamed.PreferenceUtils;
import unnamed.RecyclerChangeListener;
import unnamed.RecyclerScrollListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastUtils2;
import unnamed.ClickUtils;
import unnamed.IntentLauncher;
import unnamed.WeatherGroupData;
import unnamed.WeatherIconUtils;
import unnamed.NetworkChecker;
import unnamed.StatusBarColorUtils;

public class NewAirQualityFragment extends AppBaseFragment<AirQualityFragmentPresenter> implements AirQualityContract.View, BaseView {

    /**
     * Request type codes. Each is passed to the presenter with a request and returned to
     * setAirQualityCollection, which uses it to choose the handler that updates the page.
     */
    public static final int TYPE_AIR_COMPOSE    = 0;
    public static final int TYPE_AIR_POSITION   = 1;
    public static final int TYPE_AIR_QUALITY    = 2;
    public static final int TYPE_HEALTH_ADVICE  = 3;
    public static final String KEY_IS_MAIN_PAGE = "isMainPage";
    @BindView(R.id.air_quality_root_view)
    public LinearLayout               airQualityRootView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout         mSmartRefreshLayout;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    public MarqueeTextView            tvTitle;
    @BindView(R.id.back)
    public ImageView                  mImageBack;
    @BindView(R.id.air_quality_recycler_view)
    public ParentRecyclerView         mRecyclerView;
    @BindView(R.id.view_status)
    public StatusView                 mStatusView;
    @BindView(R.id.weather_placeholder_llyt)
    public LinearLayout               weatherPlaceholderLlyt;
    @BindView(R.id.root_view)
    public FrameLayout                mRootView;
    @BindView(R.id.floating_right_llyt)
    public FrameLayout                mFloatLlyt;
    @BindView(R.id.title_bar)
    public ConstraintLayout toolBar;

    public LottieAnimationView mLottieView;
    public LottieHelper        mLottieHelper;

    /**
     * Comma-separated keys sent in one request with TYPE_AIR_COMPOSE; showCompose reads both the
     * 72-hour and the 16-day data from that single response.
     */
    public String keys         = "sixteenDay,seventyTwoHours";
    public String realTimeKey  = "realTime";
    public String positionKey  = "aqiPosition";
    public String healthAdviceKey = "healthAdvice";
    public int viewType;
    /**
     * Derived from the Chinese-standard AQI in showAirQuality, then copied into the 24-hour bean
     * by showCompose.
     */
    public long mCurrentAirQuality;
    /**
     * This same instance is handed to the adapter, so it must be changed in place (clear/add) and
     * never reassigned; the adapter shows its changes after a notify call.
     */
    public ArrayList<CommItemBean> mList = new ArrayList<>();

    /**
     * True only when the Chinese-standard AQI is greater than 0. It is copied onto every list
     * item, decides whether the follow-up requests are sent and sets whether the ad at index 5 is
     * shown.
     */
    public boolean mHaveQualityValue;
    /**
     * Chooses between patching the existing list (true) and rebuilding it (false) in
     * showAirQuality; it is also passed to the station card.
     */
    public boolean isSameArea = false;
    /**
     * Set by requestAirData. The follow-up requests sent from showAirQuality reuse it together
     * with longitude and latitude.
     */
    public String areaCode;
    /**
     * Holds the device coordinates only for a city whose entity is marked as positioned; for any
     * other city requestAirData sets it to an empty string.
     */
    public String longitude = null;
    public String latitude = null;
    public Unbinder unbinder;

    // 作为数据判重
    public boolean isDataLoad = false;

    /**
     * Created once in initRecyclerView over mList; the show* methods find their item beans through
     * it.
     */
    public AirQualityAdapter mMultiTypeAdapter;

    /**
     * 记录页面的滑动状态
     */
    public int currentScrollState = 0;
    /**
     * 天气实况的详细数据
     */
    public RealTimeWeatherBean mRealTimeWeatherBean;
    /**
     * doFloatingAnim returns at once while this is false; nothing in this class sets it to true.
     */
    public boolean isShowFloat = false;

    // 浮动广告组件
    public FloatAnimManager mFloatAnimManager;
    // 是否获取过新浮动广告
    public boolean hasLoadAd = false;
    //是否获取过默认浮动广告
    public boolean hasNewLoadAd = false;
    // 资讯显示浮动开关
    public boolean newsShowFloat = true;
    /**
     * The tab that was selected before this page, saved in onResume and reported in onPause as the
     * page the user came from.
     */
    public String  mSourcePage;

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored, so the back statistic is sent only once per deliberate
        // tap.
        if (ClickUtils.isFastClick()) return;
        if (view.getId() == R.id.back) {
            // 统计汇报
            AirqualityPageStatisticUtil.airqualityBack("app");
        }
    }

    private void showLoadingView() {
    }

    /**
     * onResume stores this id in MainActivity.currentSelectTab, so the next page can report this
     * one as its source.
     */
    @Override
    public String getCurrentPageId() {
        return AirqualityPageStatisticUtil.currentPageId;
    }

    public void setStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_air_qutality_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Toolbar height is 44dp plus the status bar height, and the top padding equals the status
        // bar height so its content sits below the bar. For example, at density 2 with a 24px
        // status bar, the height is 88 + 24 = 112px and the padding is 24px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
        //设置当前控件布局的高度
        layoutParams.height = (int) (DeviceUtils.dpToPixel(getContext(), 44) + StatusBarColorUtils.getStatusBarHeight(getContext()));
        toolBar.setLayoutParams(layoutParams);
        //设置状态栏高度的padding
        toolBar.setPadding(0, StatusBarColorUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects its
        // dependencies.
        AirQualityComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setupView(View view) {
        // Views must be bound before init, which uses them straight away; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        // Order matters: initRecyclerView must create the adapter before initCurrentData runs,
        // because the response handlers call the adapter without a null check.
        setStatusBar();
        mStatusView.setLoadingView(R.layout.airquality_air_quality_loading_layout);
        mStatusView.config(new StatusViewBuilder.Builder()
                .setOnEmptyRetryClickListener(v -> {
                    // The empty-view retry only records statistics; the error-view retry below
                    // also starts a refresh.
                    if (ClickUtils.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("airquality_page", "nodata");
                    HashMap<String, Object> params = new HashMap<>(16);
                    params.put("event_name", "错误重试");
                    params.put("page_id", "error_page");
                    params.put("category", "nodata");
                    NiuPlusBuriedPointUtils.trackShow("error_retry", params);
                })
                .setOnErrorRetryClickListener(v -> {
                    if (ClickUtils.isFastClick()) return;
                    ErrorPageStatisticUtil.errorRetry("airquality_page", "neterror");
                    HashMap<String, Object> params = new HashMap<>(16);
                    params.put("event_name", "错误重试");
                    params.put("page_id", "error_page");
                    params.put("category", "neterror");
                    NiuPlusBuriedPointUtils.trackShow("error_retry", params);
                    // autoRefresh shows the refresh header and calls the registered refresh
                    // listener (this fragment's onRefresh), which re-requests the data silently.
                    mSmartRefreshLayout.autoRefresh();
                })
                .build());
        showLoadingView();
        initRecyclerView();
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        // Blocks touches on the list while a refresh runs, so items cannot be scrolled or tapped
        // while they may be rebuilt.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);

        // The manager drives the show/hide animation of the floating container; doFloatingAnim
        // starts and stops it.
        mFloatAnimManager = new FloatAnimManager(mFloatLlyt);
        mFloatAnimManager.setAnimEnabled(true);
        initCurrentData();
    }

    /**
     * 处理浮动广告
     */
    private void initFloatingOperate() {
        // Runs on every onResume. The top margin comes from FloatConfig, or a fixed 629 when that
        // value is 0. The ad work below runs only once per fragment instance because hasLoadAd is
        // set before the ad loads.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        int floatTopMargin = FloatConfig.floatTopMargin;
        layoutParams.topMargin = floatTopMargin == 0 ? 629 : floatTopMargin;
        mFloatLlyt.setLayoutParams(layoutParams);
        if (hasLoadAd) return;
        hasLoadAd = true;
        // Posts AdDelayTask to run 500 ms from now; the banner ad request goes out right away,
        // with AdLoadCallback receiving the result.
        MainApp.postDelay(new AdDelayTask(this), 500L);
        NiuAdEngine.getAdsManger().loadAd(getActivity(), "M_365_airdetail_banner", new AdLoadCallback(this), "", "");
    }

    private void add15DaysItem(ArrayList<CommItemBean> list) {
        CommItemBean mSixtyBean = new AirQuality15DaysBean();
        // The flag copied here is the value at build time; showAirQuality applies it to every item
        // again after building the list.
        mSixtyBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mSixtyBean);
    }

    private void addAdOneItem(ArrayList<CommItemBean> list) {
        // Both ad placeholders use the same bean type; only adSource tells this health-section
        // slot apart from the 15-day slot.
        Detail15AdItemBean detail15AdItemBean = new Detail15AdItemBean();
        detail15AdItemBean.adSource = "airquality_healthy";
        list.add(detail15AdItemBean);
    }

    private void addAdTwoItem(ArrayList<CommItemBean> list) {
        Detail15AdItemBean detail15AdItemBean = new Detail15AdItemBean();
        detail15AdItemBean.adSource = "airquality_15day";
        list.add(detail15AdItemBean);
    }

    private void add24HoursItem(ArrayList<CommItemBean> list) {
        CommItemBean mTwentyFourBean = new AirQuality24HoursBean();
        mTwentyFourBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mTwentyFourBean);
    }

    private void addAirPositionItem(ArrayList<CommItemBean> list) {
        CommItemBean aqiPositionBean = new AirQualityPositionBean();
        aqiPositionBean.mHaveQualityValue = mHaveQualityValue;
        list.add(aqiPositionBean);
    }

    private void addHealthItem(ArrayList<CommItemBean> list) {
        CommItemBean airQualityHealthBean = new AirQualityHealthBean();
        airQualityHealthBean.mHaveQualityValue = mHaveQualityValue;
        list.add(airQualityHealthBean);
    }

    /**
     * Keeps at most one news or no-news footer: the first existing one is removed before a new one
     * is added. break stops after one removal, so the loop index never skips past shifted
     * elements. The config is read on each call, so a same-city refresh can switch between the two
     * footer types.
     */
    private void addNewsItem(ArrayList<CommItemBean> list) {
        NewsItemBean newsItemBean = new NewsItemBean();
        BottomNoNewsItemBean bottomNoNewsItemBean = new BottomNoNewsItemBean();
        boolean newsType = AppConfigHelper.isOpenNewsAirQuality();
        setBottomMargin(!newsType);
        for (int i = 0; i < list.size(); i++) {//去除之前进来的
            if (list.get(i) instanceof NewsItemBean || list.get(i) instanceof BottomNoNewsItemBean) {
                list.remove(i);
                break;
            }
        }
        if (newsType) {
            list.add(newsItemBean);
        } else {
            list.add(bottomNoNewsItemBean);
        }
    }

    /**
     * Wraps the current real-time bean; showAirQuality expects this item at index 0 when it
     * patches the list in place.
     */
    private void addWeatherItem(List<CommItemBean> list) {
        AirQualityRealTimeBean mRealTimeBean = new AirQualityRealTimeBean();
        mRealTimeBean.realtimeBean = mRealTimeWeatherBean;
        list.add(mRealTimeBean);
    }

    /**
     * Fixed order: 0 real-time, 1 health, 2 health ad, 3 24-hour, 4 15-day, 5 15-day ad, 6
     * stations, 7 news or footer. showAirQuality depends on index 0 and index 5, so reordering
     * these calls changes which items it updates.
     */
    private List<CommItemBean> assembleDataList() {
        addWeatherItem(mList);
        addHealthItem(mList);
        addAdOneItem(mList);
        add24HoursItem(mList);
        add15DaysItem(mList);
        addAdTwoItem(mList);
        addAirPositionItem(mList);
        addNewsItem(mList);
        return mList;
    }

    private void initRecyclerView() {
        // Runs its body only once. That keeps a single adapter bound to mList and stops
        // initListener from adding the scroll listener twice.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new AirQualityAdapter(getActivity(), this, mList, getLifecycle());
            mRecyclerView.initLayoutManager(getContext());
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            // Keeps three off-screen item views cached so scrolling back to nearby cards does not
            // rebind them.
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    private void startLoadingAnimation() {
        if (mStatusView != null) {
            mLottieView = (LottieAnimationView) mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder("loading");
            // A repeat count of -1 makes the Lottie loading animation loop until stopLoadingView
            // stops it; the helper is created once and reused.
            mLottieView.setRepeatCount(-1);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            mLottieHelper.startAnimation(getContext(), null, "loading.json");
        }
    }

    private void stopLoadingView() {
        // Stops the animation first and then hides the whole status view; this runs through
        // hideLoading.
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        IntentLauncher.launch(this, intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void updateNetwork(boolean isInit, boolean isChanged) {

    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void setAirQualityCollection(WeatherGroupData weatherGroupData,  int type, boolean isSucc, boolean isShowToast, boolean isCache, boolean isSilentRequest) {
        // Cached results leave the refresh header running; only a non-cache result ends it, with
        // isSucc deciding whether it shows success or failure.
        if (mSmartRefreshLayout != null && !isCache) {
            mSmartRefreshLayout.finishRefresh(isSucc);
        }

        // The network-error toast appears only when a failed request coincides with no
        // connectivity; other failures show no toast.
        if (!isSucc && !NetworkChecker.isNetworkAvailable(mContext)) {
            ToastUtils2.showToast(mContext.getResources().getString(R.string.comm_network_error_tips));
        }

        if (TYPE_AIR_COMPOSE == type) {//更新合成
            showCompose(weatherGroupData);
        } else if (TYPE_AIR_POSITION == type) {//更新站点
            showPosition(weatherGroupData);
        } else if (TYPE_AIR_QUALITY == type) {//更新实况
            // On the real-time path isShowToast marks a failure. The error page is shown only if
            // no real-time data exists, so a failure that still has a cached real-time bean
            // changes nothing.
            if (isShowToast) {//更新实况失败，加载失败界面
                if (weatherGroupData == null || weatherGroupData.getRealtimeBean() == null) {
                    ErrorPageStatisticUtil.errorShowPageStart();
                    HashMap<String, Object> params = new HashMap<>(16);
                    params.put("event_name", "错误展示");
                    params.put("page_id", "error_page");
                    params.put("category", "neterror");
                    NiuPlusBuriedPointUtils.trackShow("error_show", params);
                    // Clearing the title matters: initCurrentData treats an empty title as a
                    // different area, so the next load rebuilds the list.
                    tvTitle.setText("");
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showErrorView();
                }
            } else {
                // Success path: hides the status view and renders the real-time data, which may
                // start the follow-up requests.
                mStatusView.setVisibility(View.GONE);
                showRealTime(weatherGroupData,isSilentRequest);
            }
        } else if (TYPE_HEALTH_ADVICE == type) {//更新健康
            showHealth(weatherGroupData);
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * Counts as the same area only when the stored code matches the current city and a title is
     * already shown. For example, after switching city A to city B the codes differ, so the list
     * scrolls to the top and showAirQuality rebuilds mList.
     */
    @Override
    public void initCurrentData() {
        // Clearing this lets the next real-time response send the follow-up requests again.
        isDataLoad = false;
        if (TextUtils.equals(areaCode, CityManager.getInstance().getCurrentAreaCode()) && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {//需要切城市来获取新的数据
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        requestAirData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh always stays on the current city, so the list is patched in place and
        // the request is marked silent.
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    /**
     * 刷新城市
     *
     * @param isSilentRequest 是否是静默请求
     */
    private void requestAirData(boolean isSilentRequest) {
        areaCode = CityManager.getInstance().getCurrentAreaCode();
        if (TextUtils.isEmpty(areaCode)) return;
        AttentionCityEntity attentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
        if (attentionCityEntity != null && 1 == attentionCityEntity.getIsPosition()) {
            longitude = LocationUtils.getLongitude();
            latitude = LocationUtils.getLatitude();
        } else {
            longitude = "";
            latitude = "";
        }
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, realTimeKey, TYPE_AIR_QUALITY, isSilentRequest);
    }

    private void showCompose(WeatherGroupData weatherGroupData) {
        if (null == weatherGroupData) return;
        // Each card is updated in place: the adapter finds the bean, its fields are replaced, and
        // notifyItemChanged with an update-type payload rebinds just that card rather than the
        // whole list.
        AirQuality24HoursBean twentyFourHoursItemBean = mMultiTypeAdapter.get24HoursItemBean();
        if (twentyFourHoursItemBean != null) {
            twentyFourHoursItemBean.mHours72ItemBean = weatherGroupData.getHours72ItemBean();
            twentyFourHoursItemBean.mCurrentAirQuality = mCurrentAirQuality;
            // The position is looked up again on each response because a rebuild of mList can move
            // the bean.
            int position = mMultiTypeAdapter.getPosition(twentyFourHoursItemBean);
            LogUtils.e("tttttt","外部更新24小时：position:"+position+" content:"+weatherGroupData.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_24HOURS);

        }
        AirQuality15DaysBean sixteenItemBean = mMultiTypeAdapter.get15DaysItemBean();
        if (sixteenItemBean != null) {
            sixteenItemBean.mDays16ItemBean = weatherGroupData.getDays16ItemBean();
            int position = mMultiTypeAdapter.getPosition(sixteenItemBean);
            LogUtils.e("tttttt","外部更新15天：position:"+position+" content:"+weatherGroupData.getDays16ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_15DAYS);
        }
    }

    private void showPosition(WeatherGroupData weatherGroupData) {
        if (null == weatherGroupData) return;
        AirQualityPositionBean positionItemBean = mMultiTypeAdapter.getPositionItemBean();
        if (positionItemBean != null) {
            positionItemBean.aqiCityLatitude = weatherGroupData.getAqiCityLatitude();
            positionItemBean.aqiCityLongitude = weatherGroupData.getAqiCityLongitude();
            // The station card receives isSameArea along with the station coordinates and list.
            positionItemBean.isSameArea = isSameArea;
            positionItemBean.mAqiPositionBeanList = weatherGroupData.getAqiPositionBeanList();
            int position = mMultiTypeAdapter.getPosition(positionItemBean);
            LogUtils.e("tttttt","外部更新站点：position:"+position+" content:"+weatherGroupData.getAqiPositionBeanList());
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_POSITION);
        }

    }

    /**
     * //更新实况
     *
     * @param weatherGroupData
     */
    private void showRealTime(WeatherGroupData weatherGroupData,boolean isSilentRequest) {
        // The bean is stored even when null, and rendering stops there, so addWeatherItem can
        // later wrap a null bean.
        mRealTimeWeatherBean = weatherGroupData.getRealtimeBean();
        if (null == mRealTimeWeatherBean) return;
        showAirQuality(mRealTimeWeatherBean,isSilentRequest);
    }

    /**
     * //更新健康
     *
     * @param weatherGroupData
     */
    private void showHealth(WeatherGroupData weatherGroupData) {
        if (null == weatherGroupData) return;
        // Returns quietly when the health bean is not in the list, for example if the response
        // arrives before showAirQuality has built it.
        AirQualityHealthBean healthItemBean = mMultiTypeAdapter.getHealthItemBean();
        if (healthItemBean != null) {
            healthItemBean.healthAdviceBeanList = weatherGroupData.getHealthAdviceBeanList();
            int position = mMultiTypeAdapter.getPosition(healthItemBean);
            mMultiTypeAdapter.notifyItemChanged(position, WeatherDetailTypeAdapter.UpdateType.AIR_QUALITY_HEALTH);
        }
    }


    /**
     * @param weatherBean
     * @param isSilentRequest 是否是静默请求
     */
    private void showAirQuality(RealTimeWeatherBean weatherBean,boolean isSilentRequest) {
        // Fallback order for the title: the bean's city name; for the located area, the located
        // city name, plus the district after a space when one exists (e.g. "A" and "B" give "A
        // B"); otherwise the followed city's stored name. If all of these are missing, the name
        // stays empty.
        String cityName = weatherBean.cityName;
        if (TextUtils.isEmpty(cityName)&&!TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity attentionCityEntity = AttentionCityHelper.queryAttentionCityByAreaCode(areaCode);
            if (TextUtils.equals(areaCode, LocationInfo.getInstance().getAreaCode())) {
                if (TextUtils.isEmpty(LocationInfo.getInstance().getDistrict())) {
                    cityName = LocationInfo.getInstance().getCityName();
                } else {
                    cityName = String.format("%s %s", LocationInfo.getInstance().getCityName(), LocationInfo.getInstance().getDistrict());
                }
            } else if (attentionCityEntity != null) {
                cityName = attentionCityEntity.getCityName();
            }
        }

        // On a new area the title is always set; on the same area it is rewritten only when the
        // text differs.
        if (!isSameArea) {
            tvTitle.setText(cityName);
        } else if (!TextUtils.equals(tvTitle.getText().toString(), cityName)) {
            tvTitle.setText(cityName);
        }

        // With no air-quality data the method returns before touching the list, so neither the
        // rebuild nor the follow-up requests happen.
        if (weatherBean.getAir_quality() == null) {
            return;
        }
        WeatherIconUtils.getAqiIcon(Double.valueOf(weatherBean.getAir_quality().aqi.getChn()));
        // A colour resource chosen from the AQI is applied to the placeholder, the toolbar and the
        // refresh layout, so the header area shows one uniform colour.
        int skyColor = WeatherIconUtils.getAqiColorRes(weatherBean.getAir_quality().aqi.getChn());
        weatherPlaceholderLlyt.setBackgroundColor(getResources().getColor(skyColor));
        toolBar.setBackgroundColor(getResources().getColor(skyColor));
        mSmartRefreshLayout.setBackgroundColor(getResources().getColor(skyColor));

        mCurrentAirQuality = AqiUtils.getAqiValue(weatherBean.getAir_quality().aqi.getChn());
        mHaveQualityValue = weatherBean.getAir_quality().aqi.getChn() > 0;

        // Same city with a built list: only the real-time bean at index 0 and the news footer
        // change. Otherwise the list is cleared and rebuilt in the fixed order from
        // assembleDataList.
        if (isSameArea && mList.size() > 0) {//如果还处在当前城市，则只更新实况
            CommItemBean commItemBean = mList.get(0);
            if (commItemBean instanceof AirQualityRealTimeBean) {
                ((AirQualityRealTimeBean) commItemBean).realtimeBean = weatherBean;
            }
            updateNewsItem();
        } else {
            mList.clear();
            assembleDataList();
        }
        // Applied after both branches because patched items keep the flag they had when they were
        // built.
        for (CommItemBean commItemBean : mList) {
            commItemBean.mHaveQualityValue = mHaveQualityValue;
        }

        // Index 5 is the 15-day ad slot in the assembled order; it is shown only when an AQI value
        // exists.
        if (mList.size() > 5) {
            CommItemBean commItemBean = mList.get(5);
            if (commItemBean instanceof Detail15AdItemBean) {
                ((Detail15AdItemBean) commItemBean).isShowAd = mHaveQualityValue;
            }
        }
        // Sends the follow-up requests once per load; initCurrentData and onRefresh reset the
        // guard. With no AQI, the items are marked with refresh false and the list is redrawn
        // instead.
        if (!isDataLoad) {
            if (mHaveQualityValue) {
                //获取健康信息
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, healthAdviceKey, TYPE_HEALTH_ADVICE, isSilentRequest);
                //获取15天，24小时
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, keys, TYPE_AIR_COMPOSE, isSilentRequest);
                //获取站点
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, positionKey, TYPE_AIR_POSITION, isSilentRequest);
            } else {
                for (CommItemBean commItemBean : mList) {
                    commItemBean.refresh = false;
                }
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyDataSetChanged();
                }
            }
            isDataLoad = true;
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Re-checks the news setting on a same-city update so the footer follows the current config.
     */
    private void updateNewsItem() {
        if (null != mList) {
            addNewsItem(mList);
        }
    }

    @Override
    public void onStatisticResume(String sourcePage) {
        // Reports a tab click for the air-quality tab with the given source page.
        HomePageStatisticUtil.tabClick(sourcePage, "airquality_tab");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The previous tab must be read before it is overwritten with this page's id; otherwise
        // onPause would report this page as its own source.
        mSourcePage = MainActivity.currentSelectTab;
        MainActivity.currentSelectTab = getCurrentPageId();
        //通用的已有的埋点输入
        AirqualityPageStatisticUtil.airqualityShowPageStart();
        initFloatingOperate();
        // Refreshes the news ads inside the list each time the page becomes visible.
        refreshAd();
        NiuPlusBuriedPointUtils.trackShow("airquality_show", "空气质量页展示", "airquality_page");
        NiuPlusBuriedPointUtils.trackPageStart("airquality_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        AirqualityPageStatisticUtil.airqualityShowPageEnd(mSourcePage);
        NiuPlusBuriedPointUtils.trackPageEnd("空气质量详情页访问时长", "airquality_page");

    }

    @Override
    public void onStop() {
        super.onStop();
        // The status view is visible here only while the error or loading view shows; this closes
        // the error-page timing that setAirQualityCollection opened.
        if (mStatusView.getVisibility() == View.VISIBLE) {
            ErrorPageStatisticUtil.errorShowPageEnd("airquality_page", "neterror");
        }
    }

    public void refreshAd() {
        // Does nothing until initRecyclerView has created the adapter.
        if (mMultiTypeAdapter == null) {
            return;
        }
        mMultiTypeAdapter.refreshNewsAd();
    }

    public final void doFloatingAnim(boolean isShow) {
        // Both isShowFloat and newsShowFloat must be true for the floating banner to animate in or
        // out.
        if (!isShowFloat) return;
        if (newsShowFloat == false) return;
        if (isShow) {
            mFloatAnimManager.start();
        } else {
            mFloatAnimManager.stop();
        }
    }

    @OnClick(R.id.back)

    public void onViewClicked() {
        // Resets the list position, then reports the back action with the stored info-tab type and
        // a click event whose name depends on the info source config.
        if (mRecyclerView != null) {
            mRecyclerView.reset();
            // 页面统计
            AirqualityPageStatisticUtil.infoBack(PreferenceUtils.getString("INFO_TAB_STATISTIC_TYPE",""),"app");

            NiuPlusBuriedPointUtils.trackClick(AppConfig.getInstance().isOpenBaiduInfo() ? "baidu_info_return_back" : "yidian_info_return_back", "资讯页面点击返回天气按钮", "airquality_page");
        }
    }

    public void canAdd(ArrayList<CommItemBean> list) {
    }

    /**
     * 返回按钮可见时，将列表重置到顶部
     */
    public void onBackDownFromActivity() {
        // Resets the list only while the back button is visible; that button is visible only after
        // onDateVisible(true).
        if (mImageBack != null && mImageBack.getVisibility() == View.VISIBLE) {
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
    }

    /**
     * true turns off pull-to-refresh and shows the back button; false turns refresh back on and
     * hides the button.
     */
    public void onDateVisible(boolean boo) {
        if (mSmartRefreshLayout == null)
            return;
        if (boo) {
            mSmartRefreshLayout.setEnableRefresh(false);
            mImageBack.setVisibility(View.VISIBLE);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
            mImageBack.setVisibility(View.GONE);
        }
    }

    /**
     * Same refresh toggle as onDateVisible but leaves the back button unchanged.
     */
    public void onNewsTitleVisible(boolean boo) {
        if (mSmartRefreshLayout == null)
            return;
        if (boo) {
            mSmartRefreshLayout.setEnableRefresh(false);
        } else {
            mSmartRefreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in setupView; the null check covers a view that
        // was never bound.
        if (null != unbinder) unbinder.unbind();
    }

    public void setBottomMargin(boolean isNewsOpen) {
        // Sets the root frame's bottom margin to 0; the null check skips the change when the view
        // has no layout params yet.
        ViewGroup.MarginLayoutParams mainParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (mainParams != null) {
            mainParams.bottomMargin = 0;
            mRootView.setLayoutParams(mainParams);
        }
    }

    /**
     * 初始化监听器
     */
    public void initListener() {
        // Both listeners hold a reference to this fragment. They are attached from inside the
        // adapter-null guard in initRecyclerView, so each is attached only once.
        mRecyclerView.setChangeListener(new RecyclerChangeListener(this));
        //实时监听recycler的滑动状态
        mRecyclerView.addOnScrollListener(new RecyclerScrollListener(this));
    }


}

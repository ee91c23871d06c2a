/*
 * Shows the default followed city's weather. lazyFetchData, network recovery, activity results,
 * hot starts and default-city clicks all go through requestData, which hands the city to
 * WeatherPresenter. The presenter answers with initRealTimeData, from the server or its cache, or
 * with onWeatherFailed. initRealTimeData rebuilds the whole adapter list from the real-time bean
 * plus the presenter's mWeatherBean. Whenever the list settles or gets new items, the page posts
 * an AdItemEvent so in-list ads can load. onResume and onPause bracket the home-page show
 * statistics, and the no-network overlay appears only while the list is still empty.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.adapter.MultiTypeAdapter;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.pelvivel.jk.weather.main.helper.UnNetworkHelper;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.view.PullLoadMoreView;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.pelvivel.jk.weather.service.NotificationService;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticEvent;
import com.pelvivel.jk.weather.statistics.homepage.HomeStatisticUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import unnamed.DaggerWeatherComponent;
import unnamed.KeepAliveStarter;
import unnamed.LivingClickCallback;
import unnamed.ToastUtils2;
import unnamed.WeatherContract;

/**
 * Home tab (tab 0): the followed (default) city's weather in a list whose header item shows the
 * real-time weather, today and tomorrow, and the warnings; the pull-down "second floor" and the
 * no-network overlay sit around it.
 */
public class HomeMainFragment extends AppBaseFragment<WeatherPresenter>
        implements WeatherContract.View, HomeItemHolder.HomeItemCallback, LivingClickCallback {
    /** sourceId of the weather group request made by this page. */
    public static final String SOURCE_ID = "home_page";
    /** Request code of the add-city page opened when no city is followed yet. */
    public static final int REQUEST_ADD_CITY = 101;
    /** Whether the add-city page was opened and has not answered yet. */
    private boolean mAddCityOpened;

    public ImageView mainWeatherLowBgIv;
    public ImageView mainWeatherPreviewIv;
    public FrameLayout mainWeatherBackIv;
    public ImageView mainWeatherBgIv;
    public ImageView mainWeatherForeIv;
    public FrameLayout mMaskFlyt;
    public LottieAnimationView lottieView;
    public LinearLayout placeholderLlyt;
    public RelativeLayout mainViewRlyt;
    public LottieAnimationView locationLottieView;
    public View mFloatView;
    public PushAdFrameLayout mTopFloatFlyt;
    public FrameLayout mBottomLlyt;
    public PullLoadMoreView pullLoad;

    /**
     * The adapter's item count doubles as the "weather loaded" flag: onWeatherFailed and
     * isShowInteractionAd both test it for zero.
     */
    public RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;
    public UnNetworkHelper mUnNetworkHelper;
    /** The city whose weather this page shows. */
    public AttentionCityEntity mCurrentCity;
    private Unbinder mUnbinder;
    /**
     * Set true in onResume and false in onPause; isUserPresent also requires isVisible().
     */
    private boolean mUserPresent;
    /**
     * Mirrors the pull-down page's open/close listener so onBackDownFromActivity knows whether
     * Back should close it first.
     */
    private boolean mSecondFloorOpen;
    /** The page the user came from, as MainActivity reports it; sent with the home show's end. */
    private String mStatisticSourcePage;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the weather component with this fragment as the view and injects it; until
        // mPresenter is set, requestData picks the city but sends no request.
        DaggerWeatherComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    public void setupView(View view) {
        // The Unbinder is kept so onDestroyView can release the bindings exactly once.
        mUnbinder = ButterKnife.bind(this, view);
        mRecyclerView = view.findViewById(R.id.home_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mAdapter = new MultiTypeAdapter(this, this);
        mAdapter.setLivingClickCallback(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the settle-to-idle transition posts, so ads are not requested while a fling
                // is still moving; each stop posts one event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new AdItemEvent(AdItemEvent.STATE_IDLE));
                }
            }
        });
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        pullLoad.addOpenAndCloseListen(isOpen -> {
            mSecondFloorOpen = isOpen;
            return kotlin.Unit.INSTANCE;
        });
        mUnNetworkHelper = new UnNetworkHelper(view.getContext(), view.findViewById(R.id.home_network_error_layout));
        // Tapping retry on the error overlay runs the same request path as a normal load.
        mUnNetworkHelper.setRetryListener(this::requestData);
        // The overlay starts hidden; onWeatherFailed shows it only when there is nothing in the
        // list.
        mUnNetworkHelper.rootView.setVisibility(View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ConfigBean.GlobalConfigBean global = AppConfig.getInstance().getGlobalConfigBean();
        // Keep-alive starts only when the global config exists and enables it, one second after
        // data setup.
        if (global != null && global.isOpenKeepLive()) {
            MainApp.postDelay(new KeepAliveStarter(this), 1000L);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void lazyFetchData() {
        // The first weather load comes from the base fragment's lazy-fetch hook rather than from
        // setupView or initData.
        requestData();
    }

    @Override
    public void updateNetwork(boolean available, boolean isResume) {
        // Re-requests only when the network is back and the error overlay is showing; if weather
        // is already displayed, regaining the network does nothing.
        if (available && mUnNetworkHelper != null && mUnNetworkHelper.rootView.getVisibility() == View.VISIBLE) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserPresent = true;
        HomeStatisticUtils.homeShowPageStart();
    }

    @Override
    public void onPause() {
        mUserPresent = false;
        // The show-end event carries the source page last reported through onStatisticResume,
        // which may still be null.
        HomeStatisticEvent event = HomeStatisticEvent.getStatisticEvent();
        event.source_page_id = mStatisticSourcePage;
        HomeStatisticUtils.homeShowPageEnd(event);
        super.onPause();
    }

    /** Requests the weather of the default followed city; with none followed yet, opens the add-city page. */
    public void requestData() {
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        if (city == null) {
            // With no followed city, the overlay shows if the list is empty, and the add-city page
            // opens at most once: mAddCityOpened stays true until onResultFromActivity sees
            // REQUEST_ADD_CITY, so repeated retries do not stack pages.
            onWeatherFailed();
            if (getActivity() != null && !mAddCityOpened) {
                mAddCityOpened = true;
                getActivity().startActivityForResult(new Intent(getActivity(), AddCityActivity.class), REQUEST_ADD_CITY);
            }
            return;
        }
        // Recorded before the request, so it holds the city even if the request then fails.
        mCurrentCity = city;
        if (mPresenter != null) {
            mPresenter.requestWeatherGroupData(city, SOURCE_ID);
        }
    }

    @Override
    public void initRealTimeData(RealTimeWeatherBean realTimeWeatherBean) {
        // A null bean or a torn-down adapter leaves the current list untouched.
        if (mAdapter == null || realTimeWeatherBean == null) {
            return;
        }
        if (mUnNetworkHelper != null) {
            // Any successful load, server or cache, hides the no-network overlay.
            mUnNetworkHelper.hide();
        }
        HomeItemBean header = new HomeItemBean();
        header.areaCode = realTimeWeatherBean.areaCode;
        header.cityName = realTimeWeatherBean.cityName;
        header.realTime = realTimeWeatherBean;
        // mWeatherBean was set by doRealTimeData or doCacheRealTime just before this callback, so
        // it belongs to the same city as the real-time bean.
        header.weather = mPresenter == null ? null : mPresenter.mWeatherBean;
        // A city whose AQI is 0 or below counts as having no air-quality value.
        header.mHaveQualityValue = realTimeWeatherBean.getAirQualityValue() > 0;
        List<CommItemBean> list = new ArrayList<>();
        list.add(header);
        // The life-index grid and the half-size ad after it are added only together, and only for
        // a non-empty living list; otherwise the list holds just the header.
        if (header.weather != null && header.weather.livingList != null && !header.weather.livingList.isEmpty()) {
            LivingItemBean living = new LivingItemBean();
            living.livingList = header.weather.livingList;
            living.isNeedBottomRadius = true;
            living.refresh = true;
            list.add(living);
            AdsHalfItemBean ad = new AdsHalfItemBean();
            ad.adSource = "home02_lifeindex";
            list.add(ad);
        }
        // The list is replaced wholesale on every load, so items from the previous city never
        // linger.
        mAdapter.replace(list);
        if (header.weather != null && header.weather.days != null && !header.weather.days.isEmpty()
                && getActivity() instanceof MainActivity) {
            // The left drawer's row of the city shows today's temperatures.
            Days16Bean.DaysEntity today = new Days16Bean.DaysEntity();
            // Only today's min and max are copied (from days[0]) into a fresh DaysEntity; every
            // other field is left unset.
            today.temperature = new Days16Bean.TemperatureEntity();
            today.temperature.min = header.weather.days.get(0).minTemperature;
            today.temperature.max = header.weather.days.get(0).maxTemperature;
            ((MainActivity) getActivity()).refreshTodayWeather(header.areaCode, today);
        }
        // Posted to the RecyclerView's queue so it runs after the replaced items are laid out,
        // letting the new ad item react to the idle event.
        mRecyclerView.post(() -> EventBus.getDefault().post(new AdItemEvent(AdItemEvent.STATE_IDLE)));
        // The resident notification shows the weather just loaded (NotifyManager reads WeatherPresenter's cache).
        if (getActivity() != null) {
            // Each successful load restarts the notification service so it picks up the freshly
            // cached group.
            getActivity().startService(new Intent(getActivity(), NotificationService.class));
        }
    }

    @Override
    public void onWeatherFailed() {
        // A failure while weather is already on screen keeps the old list and shows no overlay.
        if (mUnNetworkHelper != null && (mAdapter == null || mAdapter.getItemCount() == 0)) {
            mUnNetworkHelper.show();
        }
    }

    @Override
    public void onClickDay(int index) {
    }

    @Override
    public void onClickWarning(ArrayList<com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity> list, int position) {
    }

    @Override
    public void onClickLivingItem(LivingEntity data) {
    }

    @Override
    public void onClickLivingOperateItem(ConfigEntity.AttributeMapBean data) {
    }

    /**
     * Back key on the home tab: closes the open "second floor" first, otherwise lets the activity
     * run its exit flow.
     */
    public void onBackDownFromActivity(MainActivity.ActionCallback callback) {
        // Back first closes an open pull-down page and stops there; the activity's callback runs
        // only when it is closed.
        if (pullLoad != null && mSecondFloorOpen) {
            pullLoad.closePageview();
            return;
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** A result of a page started by the activity for the home tab: reload the followed city. */
    public void onResultFromActivity(int requestCode, int resultCode, Intent data) {
        // Clears the once-only guard so a later requestData without a city may open the add-city
        // page again.
        if (requestCode == REQUEST_ADD_CITY) {
            mAddCityOpened = false;
        }
        // Any OK result reloads the default city, whichever page produced it.
        if (resultCode == Activity.RESULT_OK) {
            requestData();
        }
    }

    /** The activity got a new intent: start again from the default city. */
    public void initIntent() {
        // The next requestData sets it again from the current default city.
        mCurrentCity = null;
    }

    /** Shows the default followed city. */
    public void clickDefaultCity() {
        requestData();
    }

    /** Back from the background (hot start): refresh the weather. */
    public void hotFlashRequestRefresh() {
        requestData();
    }

    @Override
    public String getCurrentPageId() {
        return "home_page";
    }

    @Override
    public void onStatisticResume(String sourcePage) {
        mStatisticSourcePage = sourcePage;
    }

    /** The page is resumed and in front of the user. */
    public boolean isUserPresent() {
        return mUserPresent && isVisible();
    }

    /** The tab-switch interstitial may show over this page once it has its weather. */
    public boolean isShowInteractionAd() {
        // True once any item, even a cached header, is in the list.
        return mAdapter != null && mAdapter.getItemCount() > 0;
    }

    public Activity getParentActivity() {
        return getActivity();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after unbinding because a second unbind would throw "Bindings already cleared."
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}

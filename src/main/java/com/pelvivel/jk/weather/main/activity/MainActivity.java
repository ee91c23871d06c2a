/*
 * Runs the app's main screen: a bottom tab bar (navigationController) whose item positions must
 * match the pages of a ViewPager2 adapter, a left drawer of followed cities, an exit dialog, and
 * an interstitial-ad dialog driven by a shared view model. initData builds everything in a fixed
 * order: bus and receiver registration, view model, the followed-city list, then the drawer and
 * the two fixed tabs, home and 15 days. After that, the optional tabs are added according to
 * config and network state. addOrRemoveFragment changes the tab bar and the adapter together so
 * their positions stay aligned. The back key, incoming intents and bus events all pick tabs by
 * position. onDestroy undoes the registrations made in initData.
 */
package com.pelvivel.jk.weather.main.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.adapter.BaseFragmentPagerAdapter;
import com.pelvivel.jk.weather.main.bean.BottomTabBean;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.main.view.LeftDrawerView;
import com.pelvivel.jk.weather.main.viewmodel.MainShareViewModel;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;
import com.pelvivel.jk.weather.modules.widget.BottomTab;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEvent;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEventUtils;
import com.pelvivel.jk.weather.video.VolcanoVideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.utils.CleanPageStatisticUtil;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.quatatec.mvvm.util.KLog;
import com.quatatec.statistic.BuriedPointUtils;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ToastLogger;
import unnamed.LogUtils2;
import unnamed.MainTabSelectedListener;
import unnamed.EditCityDrawerListener;
import unnamed.LeftDrawerListener;
import unnamed.ExitDialogHolder;
import unnamed.ExitCallbackImpl;
import unnamed.InteractionAdDialog;
import unnamed.AppCleaner;
import unnamed.AdLauncher;
import unnamed.NetworkChecker;
import unnamed.EventTracker;
import unnamed.ExposureTracker;
import unnamed.StatusBarColorUtils;
import unnamed.AppUpgradeHelper;

public class MainActivity extends BaseBusinessPresenterActivity
        implements SimpleTabItemSelectedListener {
    /**
     * Tab position passed as an int extra; onResume treats -1, the default when the extra is
     * missing, as no request.
     */
    public static final String KEY_TAB_INDEX = "tabIndex";
    public static final String FROM_KEY = "from";
    public static final String CLICK_NOTIFICATION_ENTER = "click_notification_enter";//点击天气汇总通知跳转
    public static final String CLICK_NOTIFICATION_DAY15 = "click_notification_day15";//点击未来天气通知跳转
    public static final String CLICK_LOCK_WATERDETAIL = "click_lock_waterDetail";//点击锁屏跳转天气详情
    public static final String CITY_CODE = "cityCode";
    public static boolean isFromHotFlash;
    public static final String TAG = "MainActivity";
    public static String currentSelectTab = "home_page";
    @BindView(R.id.weather_placeholder_left)
    public LinearLayout placeholderLeft;
    @BindView(R.id.weather_drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.weather_leftdrawer)
    public LinearLayout leftDrawerllyt;
    @BindView(R.id.nav_tab)
    public PageNavigationView navTab;
    @BindView(R.id.rel_bottom_tab)
    public RelativeLayout relBottomTah;
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager;
    @BindView(R.id.zx_activity_exit_layout)
    public View mExitView;
    public LeftDrawerView leftDrawerView;
    public ExitDialogHolder mExitHelper;
    public BaseTabItem mainTabItem;
    public NavigationController navigationController;
    /**
     * Page position read by onResume and tabViewAnim; it starts at 0, the home page.
     */
    public int mCurPosition;
    public BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * The same list object is handed to the drawer in initLeftView and is later refilled in place
     * by onActivityResult, never replaced.
     */
    public List<AttentionCityEntity> mAttentionList = new LinkedList<>();
    public volatile boolean bottomTabVisible = true;
    /**
     * Set true in onResume and false in onPause.
     */
    public volatile boolean activityVisible = false;
    public MainShareViewModel mainShareViewModel;
    public BottomTabBean mAirTab;
    public BottomTabBean mCleanTab;
    public BottomTabBean mVideoTab;
    public BottomTab mVideoItem;
    public BottomTabBean mInfoTab;
    public MoveTaskToBackReceiver moveTaskReceiver;
    /**
     * Starts at creation time, so a back press on the home tab within one second of creation goes
     * straight to exit().
     */
    public long exitTime = System.currentTimeMillis();
    public String mFrom ="0";

    /**
     * Built at field initialisation with this activity and attached to the exit dialog in
     * initData.
     */
    public ExitDialogHolder.ExitCallback mExitCallback = new ExitCallbackImpl(MainActivity.this);

    /**
     * Saves nothing and skips the super call (the lint check is suppressed), so this activity
     * writes no fragment or view state to the bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * A null or non-AppBaseFragment argument falls back to the global clean-page id.
     */
    private String getPageTabPageId(Fragment fragment) {
        if (fragment instanceof AppBaseFragment) {
            return ((AppBaseFragment) fragment).getCurrentPageId();
        }
        return CleanPageStatisticUtil.currentPageId;
    }

    /**
     * An AppBaseFragment reports its own resume, with the previous tab's page id as the source.
     * Any other fragment is logged as a tab click; both arguments then resolve to
     * CleanPageStatisticUtil.currentPageId, because getPageTabPageId falls back for that fragment
     * too.
     */
    public final void statisticPageTabResume(Fragment fragment, Fragment lastFragment) {
        if (fragment instanceof AppBaseFragment) {
            ((AppBaseFragment) fragment).onStatisticResume(getPageTabPageId(lastFragment));
        } else {
            HomePageStatisticUtil.tabClick(getPageTabPageId(fragment), CleanPageStatisticUtil.currentPageId);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setStatusBar() {
    }

    /**
     * The order below matters: the city list must be filled before initLeftView passes it to the
     * drawer, and initBottomTab needs both the built tab bar and the adapter.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        // Logs a launch-duration event with a fixed page and tag id before any UI setup.
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("event_name", "启动访问时长");
        map.put("page_id", "start_jump");
        map.put("tag_id", "1");
        NiuPlusBuriedPointUtils.trackCustom("start_jump_duration", map);
        // Subscribes changeTabbyEvent; onDestroy unsubscribes.
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action sends the task to the background through
        // MoveTaskToBackReceiver.
        intentFilter.addAction("com.action.tasktoback");
        moveTaskReceiver = new MoveTaskToBackReceiver();
        registerReceiver(moveTaskReceiver, intentFilter);
        // The navigation-bar check only logs its result; it does not change the layout.
        DeviceUtils.isNavigationBarExist(this, new DeviceUtils.NavigationBarCallback() {
            @Override
            public void callback(boolean isExist) {
                ToastLogger.logEvent(MainActivity.this, "isNavigationBar", isExist);
            }
        });
        initViewModel();
        mAttentionList.addAll(AttentionCityHelper.selectAllAttentionCity());
        initLeftView();
        setHomeStatusBar();
        initDrawerLayout();
        //主页tab
        relBottomTah.setTag(1);
        mainTabItem = newItem(R.mipmap.icon_tab_real_normal,
                "main",
                getResources().getString(R.string.tab_main)
        );

        // 15天
        navigationController = navTab.custom()
                .addItem(mainTabItem)
                .addItem(newItem(R.mipmap.icon_tab_15days_normal,
                        "days15",
                        getResources().getString(R.string.tab_15days)
                )).build();
        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), this);
        mBaseFragmentPagerAdapter.setList(HomeMainFragment.class, WeatherDetailMainFragment.class);
        viewPager.setAdapter(mBaseFragmentPagerAdapter);
        // Keeps up to four pages on each side of the current one alive instead of letting
        // ViewPager2 destroy them.
        viewPager.setOffscreenPageLimit(4);
        // Swiping is off, so pages change only through tab selection.
        viewPager.setUserInputEnabled(false);

        initBottomTab();
        // When the first page finishes loading, it reports its resume with "home_show" as the
        // source page.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new BaseFragmentPagerAdapter.onFirstLoadListener() {
            @Override
            public void onLoadFinish(Fragment finishFragment) {
                if (finishFragment instanceof AppBaseFragment) {
                    AppBaseFragment appBaseFragment = (AppBaseFragment) finishFragment;
                    appBaseFragment.onStatisticResume("home_show");
                }
            }
        });
        //tab切换监听器
        navigationController.addTabItemSelectedListener(
                new MainTabSelectedListener(MainActivity.this));

        mExitHelper = new ExitDialogHolder(MainActivity.this);
        mExitHelper.setCallback(mExitCallback);
        mExitHelper.init();

        // Turns on all four Baidu ad SDK permission switches before any ad is requested.
        setBdAdConfig();
        // Checks for an app upgrade once at startup, passing false and no callback.
        AppUpgradeHelper.getInstance().checkUpgrade(this, false, null);
    }

    /**
     * 设置百度广告 SDK 的权限配置
     */
    private void setBdAdConfig() {
        // 允许读取设备标识
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // 允许读取应用列表
        MobadsPermissionSettings.setPermissionAppList(true);
        // 允许读取位置信息
        MobadsPermissionSettings.setPermissionLocation(true);
        // 允许使用存储
        MobadsPermissionSettings.setPermissionStorage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initData.
        unregisterReceiver(moveTaskReceiver);
        if (mExitHelper != null) {
            // Dismisses the exit dialog so it does not outlive the window it was shown in.
            mExitHelper.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //防止menu键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!isFinishing()) {
                if (navigationController.getSelected() == 0) {
                    Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
                    if (fragment instanceof HomeMainFragment) {
                        HomeMainFragment mainFragment = (HomeMainFragment) fragment;
                        // The home fragment decides whether to consume back; the exit logic runs
                        // only if it calls invoke.
                        mainFragment.onBackDownFromActivity(new ActionCallback() {

                            @Override
                            public void invoke() {
                               // The back-ad branch needs the "M_365_appback" config present, open
                               // flag 1, and canNewUserShowAd true. Otherwise the app exits at
                               // once.
                               if(AdsConfig.getInstance(MainApp.getContext()).getConfig("M_365_appback")!=null
                                      && AdsConfig.getInstance(MainApp.getContext()).getConfig("M_365_appback").getIsOpen()== 1
                              && canNewUserShowAd()){
                                   // Two presses within one second exit. For example, a press at
                                   // t=5000 ms with exitTime 2000 records 5000 and shows the
                                   // dialog; a second press at 5600 is within 1000 ms and exits.
                                   if (System.currentTimeMillis() - exitTime > 1000) {
                                       exitTime = System.currentTimeMillis();
                                       // With the Huawei ad switch off, the first press exits
                                       // directly instead of showing the dialog.
                                       if (AdsConfig.getHuaweiAdSwitch())
                                           showExit();
                                       else
                                           exit();
                                   } else {
                                       exit();
                                   }
                               } else{
                                   exit();
                               }
                            }
                        });
                    }
                } else if (navigationController.getSelected() == 1) {
                    Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(1);
                    if (fragment instanceof WeatherDetailMainFragment) {
                        // The detail fragment gets back first; if it returns false, the selection
                        // goes to the home tab.
                        if (!((WeatherDetailMainFragment) fragment).onBackDownFromActivity()) {
                            navigationController.setSelect(0);
                        }
                    }
                } else if (navigationController.getSelected() == 2) {
                    // These clean-page show events are logged for whatever page sits at position
                    // 2. Only an air-quality fragment there receives the back event.
                    BuriedPointUtils.trackPageStart("clean_show", "清理主页展示", "clean_page");
                    NiuPlusBuriedPointUtils.trackShow("clean_show", "清理主页展示", "clean_page");
                    Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(2);
                    if (fragment instanceof NewAirQualityFragment) {
                        ((NewAirQualityFragment) fragment).onBackDownFromActivity();
                    }
                } else if (navigationController.getSelected() >= 3) {
                    // Back on tab 3 or later always returns to the home tab. It never exits from here.
                    navigationController.setSelect(0);
                }
                // The key is consumed on every tab, so super.onKeyDown never sees a first back
                // press here.
                return true;
            }
        }
        // Other keys, repeated back presses, and presses while finishing go to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page started for a result (the add-city page) may have changed the followed cities.
        mAttentionList.clear();
        mAttentionList.addAll(AttentionCityHelper.selectAllAttentionCity());
        // Only the home page at position 0 receives the result.
        Fragment fragment = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        if (fragment != null && fragment instanceof HomeMainFragment) {
            HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
            homeMainFragment.onResultFromActivity(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back with the left drawer open closes it and records a system back for city editing.
        // With the drawer closed this method does nothing, because super is never called.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            EditCityEventUtils.clickBack(EditCityEvent.getMinuteBackEvent("system"));
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

    }

    /**
     * 显示退出弹窗
     */
    private void showExit() {
        // The dialog exists once initData has run; before that nothing is shown.
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    public final void exit() {
        // Cleanup runs before the exit ad. finish() is called here only when dismissing the dialog
        // or showing the ad throws.
        AppCleaner.clean();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismiss();
            }
            AdLauncher.showExitAd(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * 初始化底部 Tab
     */
    private void initBottomTab() {
        // Optional tabs. When added, each requested position is clamped to the current item count
        // in addOrRemoveFragment.
        mAirTab = new BottomTabBean(
                3,
                NewAirQualityFragment.class,
                getResources().getString(R.string.tab_air),
                "airquality",
                "",
                R.mipmap.icon_tab_air_normal
        );

        mCleanTab = new BottomTabBean(
                4,
                NewPlusCleanMainFragment.class,
                getResources().getString(R.string.tab_clean),
                "clean",
                "",
                R.mipmap.icon_tab_clean
        );

        mVideoTab = new BottomTabBean(
                5,
                VolcanoVideoFragment.class,
                getResources().getString(R.string.tab_video),
                "video",
                "videoNormal",
                R.mipmap.icon_tab_video_normal
        );

        mInfoTab = new BottomTabBean(
                9,
                NewsTabFragment.class,
                "资讯",
                "news",
                "",
                R.mipmap.icon_tab_news_normal
        );

        // Call order sets the final positions. With two fixed items, the air tab's 3 clamps to 2,
        // and the clean tab's 4 then clamps to 3. Without the air tab, clean clamps to 2, video to
        // 3 and news to 4.
        showAirQualityTab();//空气质量tab是否展示
         showCleanTab();
        showVideoTab();
        showInfoNewsTab();
    }


    /**
     * 新增一个资讯的tab
     */
    private void showInfoNewsTab() {

        // With no network this returns before the config is read, so an existing news tab is
        // neither added nor removed. The other show methods behave the same way.
        if (!NetworkChecker.isNetworkAvailable(this)) {
            return;
        }
        boolean userTabOpen = AppConfigHelper.isOpenNewsTab();
        LogUtils.e("dkk", "userTabOpen:" + userTabOpen);
        addOrRemoveFragment(userTabOpen, mInfoTab);
    }

    //展示空气质量tab
    private void showAirQualityTab() {
        if (!NetworkChecker.isNetworkAvailable(this)) {
            return;
        }
        boolean curAddAirTab = AppConfigHelper.isOpenAirQualityTab();
        KLog.e("zjh", "是否开启空气质量Tab:" + curAddAirTab);
        addOrRemoveFragment(curAddAirTab, mAirTab);
    }

    //展示清理tab
    private void showCleanTab() {
        if (!NetworkChecker.isNetworkAvailable(this)) {
            return;
        }
        boolean curAddCleanTab = AppConfigHelper.isOpenCleanTab();
        KLog.e("zjh", "是否开启清理Tab:" + curAddCleanTab);
        addOrRemoveFragment(curAddCleanTab, mCleanTab);
    }


    //展示视频tab
    private void showVideoTab() {
        if (!NetworkChecker.isNetworkAvailable(this)) {
            return;
        }
        boolean videoTabOpen = AppConfigHelper.isOpenTabVideo();
        LogUtils.e("dkk", "videoTabOpen:" + videoTabOpen);
        AppConfigHelper.isOpenTabMarket();
        addOrRemoveFragment(videoTabOpen, mVideoTab);
        // mVideoItem is set only when addOrRemoveFragment creates the video tab item.
        if (mVideoItem != null) {
            mVideoItem.showRedDot();
        }
    }

    /**
     * Re-reads the video-tab config and adds or removes that tab, so it can be called after the
     * config changes.
     */
    public void changeVideoTabStatus() {
        showVideoTab();
    }


    /**
     * Keeps the tab bar and the adapter in step: each add or remove touches both at the same
     * position. Adding is skipped when the class is already at that position, and removing is
     * skipped when it is not.
     */
    public void addOrRemoveFragment(boolean addFragment, BottomTabBean tab) {
        if (addFragment) {
            if (!isFragmentAdd(tab)) {
                // The clamp writes back into the bean, so later checks and removal use the clamped
                // position rather than the requested one.
                if (tab.index > navigationController.getItemCount()) {
                    tab.index = navigationController.getItemCount();
                }
                BottomTab item = newItem(tab.tabLogo,
                        tab.animationName,
                        tab.normalAnimationName,
                        tab.tabName);

                if (tab == mVideoTab) {
                    mVideoItem = item;
                }
                navigationController.addCustomItem(tab.index, item);
                mBaseFragmentPagerAdapter.appendList(tab.index, tab.currentFragment);
            }
        } else {
            if (isFragmentAdd(tab)) {
                navigationController.removeItem(tab.index);
                mBaseFragmentPagerAdapter.removeItem(tab.index);
            }
        }
    }

    /**
     * 判断对应类型的fragment是否已经添加
     *
     * @param bean
     * @return
     */
    public boolean isFragmentAdd(BottomTabBean bean) {
        //当前已经添加的fragment
        Class currentFragment = mBaseFragmentPagerAdapter.getCurrentTab(bean.index);
        // A tab counts as added only when the class stored at its position is exactly its fragment
        // class. A different class there, or none, returns false.
        if (currentFragment == null) {
            return false;
        } else {
            return (currentFragment == bean.currentFragment);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public void onSelected(int index, int old) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracks visibility for code outside this class; nothing here reads it.
        activityVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityVisible = true;
        // Posts an ad event with true on every resume.
        EventBus.getDefault().post(new YLHMideaAdEvent(true));
        // Closes an exit dialog still open from before the activity went to the background.
        if (mExitHelper != null && mExitHelper.isShowing()) {
            mExitHelper.dismiss();
        }
        // The extra is not removed after use, so each later resume with the same intent selects
        // that tab again.
        int tabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, -1);
        Log.d("lzh", "tab tabIndex=" + tabIndex);
        if (tabIndex != -1) {
            // Selection runs 200 ms later on the main thread. Afterwards the page at mCurPosition,
            // not the page at tabIndex, is checked for a detail fragment to refresh.
            placeholderLeft.postDelayed(() -> {
                navigationController.setSelect(tabIndex);
                Fragment curFragment = mBaseFragmentPagerAdapter.getPrimaryItem(mCurPosition);
                if (curFragment instanceof WeatherDetailMainFragment) {
                    //刷新城市信息和广告
                    WeatherDetailMainFragment weatherDetailMainFragment = (WeatherDetailMainFragment) curFragment;
                    weatherDetailMainFragment.initCurrentData();
                    weatherDetailMainFragment.refreshAd();
                }
            }, 200L);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume, which follows onNewIntent, reads the new
        // extras.
        setIntent(intent);
        if (intent != null) {
            // A non-empty "type" extra marks the launch as coming from a notification.
            if (!TextUtils.isEmpty(intent.getStringExtra("type"))) {
                EventTracker.track("main_source_notice", "通知");
            }
            // The adapter is null until initData has run, so the home-page refresh is skipped
            // before then.
            if (mBaseFragmentPagerAdapter != null) {
                Fragment primaryItem = mBaseFragmentPagerAdapter.getPrimaryItem(0);
                if (primaryItem instanceof HomeMainFragment) {
                    HomeMainFragment fragment = (HomeMainFragment) primaryItem;
                    fragment.initIntent();
                    fragment.clickDefaultCity();
                }
            }
            String extra = intent.getStringExtra(FROM_KEY);
            // Any non-empty source closes the drawer first. The summary notice selects tab 0, the
            // future-weather notice selects tab 1, and the lock-screen entry selects tab 0 and
            // opens the city from the cityCode extra, which may be missing.
            if (!TextUtils.isEmpty(extra)) {
                if (getDrawerLayout() != null) {
                    getDrawerLayout().closeDrawer(GravityCompat.START);
                }
                if (extra.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (extra.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        navigationController.setSelect(1);
                    }
                } else if (extra.equals(CLICK_LOCK_WATERDETAIL)) {
                    String cityCode = intent.getStringExtra(CITY_CODE);
                    navigationController.setSelect(0);
                    AdLauncher.openCity(this, cityCode, true);
                }
            }
            LogUtils.i("zjh","MainActivity isDouble11 :"+intent.getBooleanExtra("isDouble11",false));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 刷新侧边栏的今日天气
     */
    public void refreshTodayWeather(@NonNull String cityCode, @NonNull Days16Bean.DaysEntity entity) {
        // An empty city code, or a drawer not yet created, makes this a no-op.
        if (!TextUtils.isEmpty(cityCode) && leftDrawerView != null) {
            leftDrawerView.refreshTodayWeather(cityCode, entity);
        }
    }


    /**
     * 设置页面状态栏
     */
    public void setHomeStatusBar() {
        // Sizes the placeholder to the status-bar height so the drawer content starts below the
        // status bar.
        StatusBarColorUtils.setStatusBarColor(this, drawerLayout, placeholderLeft);
        ViewGroup.LayoutParams leftLayoutParams = placeholderLeft.getLayoutParams();
        leftLayoutParams.height = StatusBarColorUtils.getStatusBarHeight(this);
        placeholderLeft.setLayoutParams(leftLayoutParams);
    }

    /**
     * 底部游标栏滑入滑出动画
     */
    public void tabViewAnim(boolean isShow) {

        // Only positions 0 to 2 animate. The tag prevents repeats: hiding when the tag is 1 sets
        // it to 0 and slides the bar out, and a second hide with the tag at 0 does nothing.
        // Showing works the other way round.
        if (mCurPosition == 0 || mCurPosition == 1 || mCurPosition == 2) {
            if (!isShow && Integer.parseInt(relBottomTah.getTag().toString()) == 1) {
                relBottomTah.setTag(0);
                ExposureTracker.animateTabBar(relBottomTah, false, navigationController);

            } else if (isShow && Integer.parseInt(relBottomTah.getTag().toString()) == 0) {
                relBottomTah.setTag(1);
                ExposureTracker.animateTabBar(relBottomTah, true, navigationController);
            }
        }
    }

    private void initDrawerLayout() {
        LogUtils2.debug("dkk", "initDrawerLayout");
        // 默认关闭 DrawerLayout
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                null,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        drawerLayout.closeDrawers();
        //屏蔽事件
        drawerLayout.setOnClickListener(v -> {

        });
        EditCityEvent overviewEvent = new EditCityEvent();
        // This is the third drawer listener after LeftDrawerListener (added earlier in
        // initLeftView) and the toggle; all of them receive every drawer event.
        drawerLayout.addDrawerListener(new EditCityDrawerListener(this, overviewEvent));
    }

    private void initLeftView() {
        // A null listener still makes the panel clickable, so touches on its empty areas do not
        // fall through to the page below.
        leftDrawerllyt.setOnClickListener(null);
        leftDrawerView = new LeftDrawerView(this, leftDrawerllyt);
        drawerLayout.setScrimColor(0);//侧边栏打开时不显示遮罩
        // The list must already be filled; initData loads it before calling this method.
        leftDrawerView.setAttentionCityList(mAttentionList);
        leftDrawerView.initView();
        drawerLayout.addDrawerListener(new LeftDrawerListener(MainActivity.this));
    }

    public LeftDrawerView getLeftDrawerView() {
        return leftDrawerView;
    }
    private void initViewModel() {
        // Stores the configured ad count in MMKV and resets the shown flag on each start, before
        // the view model's observers are attached.
        int clean_result_page_show_ad = AppConfig.getInstance().getGlobalConfigBean().getClean_result_page_show_ad();
        KLog.e("zjh", "清理结束第" + clean_result_page_show_ad + "次进入显示插屏广告");
        MmkvUtil.saveInt("clean_result_page_show_ad", clean_result_page_show_ad);
        MmkvUtil.saveBool("ad_already_shown", false);
        mainShareViewModel = new ViewModelProvider(MainActivity.this
                , new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(MainShareViewModel.class);
        mainShareViewModel.setCurActivity(MainActivity.this);
        // One dialog is reused for every ad. An info tagged "closeDialog" only dismisses it. An ad
        // view dismisses any visible dialog, then builds the dialog or updates it, and shows it.
        // If that throws, the dialog is dismissed.
        mainShareViewModel.getAdInfo().observe(MainActivity.this, adInfo -> {
            if (adInfo != null) {
                //关闭插屏
                if (adInfo.getTag().equals("closeDialog")) {
                    if (interactionDialog != null && interactionDialog.isShowing()) {
                        interactionDialog.dismiss();
                    }
                    return;
                }
                View adView = adInfo.getAdView();
                if (adView != null) {
                    if (interactionDialog != null && interactionDialog.isShowing()) {
                        interactionDialog.dismiss();
                    }

                    try {
                        if (interactionDialog == null) {
                            interactionDialog = new InteractionAdDialog(this, adView, adInfo);
                        } else {
                            interactionDialog.update(adView, adInfo);
                        }
                        interactionDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        KLog.e("zjh", "显示广告出错：" + e.toString());
                        if (interactionDialog != null) {
                            interactionDialog.dismiss();
                        }
                    }
                }
            }

        });
        // A true value closes the dialog; false is ignored.
        mainShareViewModel.getAdClose().observe(MainActivity.this, adCLose -> {
            //广告被关闭业务逻辑
            if (adCLose) {
                if (interactionDialog != null) {
                    interactionDialog.dismiss();
                }
            }
        });

        // A clicked video ad closes the dialog after 1000 ms; any other ad closes it on the next
        // posted run with no delay.
        mainShareViewModel.getAdClick().observe(MainActivity.this, adInfo -> {

            //广告被点击后业务逻辑
            if (adInfo != null) {
                MainApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (interactionDialog != null) {
                            interactionDialog.dismiss();
                        }
                    }
                }, adInfo.isVideoType() ? 1000L : 0L);
            }


        });
    }
    /**
     * Created lazily by the ad observer and reused afterwards; null until the first ad view
     * arrives.
     */
    public InteractionAdDialog interactionDialog = null;
    /**
     * Passed to HomeMainFragment.onBackDownFromActivity; invoke runs the exit decision in
     * onKeyDown.
     */
    public interface ActionCallback {
        void invoke();
    }

    /**
     * Four-argument tab for optional tabs, with an extra normal-state animation name. Both
     * overloads use the same two text colours.
     */
    private BottomTab newItem(int logoNormal, String name, String normalAnimName, String tabName) {
        BottomTab item = new BottomTab(this);
        item.setup(logoNormal, name, normalAnimName, tabName);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_262626_a60));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_1E9DFF));
        return item;
    }

    private BottomTab newItem(int logoNormal, String name, String tabName) {
        BottomTab item = new BottomTab(this);
        item.setup(logoNormal, name, tabName);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_262626_a60));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_1E9DFF));
        return item;
    }

    /**
     * Dereferences the "M_365_appback" config without a null check, so callers must confirm it
     * exists first, as onKeyDown does. Its hidden-days value is passed as a string to the
     * block-days check.
     */
    public boolean canNewUserShowAd() {
         if(AppConfigHelper.isShowAdByBlockDays(String.valueOf(AdsConfig.getInstance(MainApp.getContext()).getConfig("M_365_appback")
                .getRegisterHiddenDays())))
                 return true;
         else return false;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(HomeTabEvent homeTabEvent) {
        // Indices at or beyond the current item count are ignored. Any index except 2 sets
        // isEvent, which is never reset here.
        if (navigationController != null && navigationController.getItemCount() > homeTabEvent.tabIndex) {
            if (homeTabEvent.tabIndex != 2) {
                isEvent = true;
            }
            navigationController.setSelect(homeTabEvent.tabIndex);

        }
    }

    public boolean isEvent = false;


    /**
     * 清除广告展示记录
     */
    public void clearShowMap() {
        // Safe to call before initViewModel; it does nothing while the view model is null.
        if (mainShareViewModel != null) {
            mainShareViewModel.clearShowMap();
        }
    }


    public void hotFlashRequestRefresh() {
        //热启动请求接口列表信息
        Fragment currentTab = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        if (currentTab instanceof HomeMainFragment) {
            HomeMainFragment homeMainFragment = (HomeMainFragment) currentTab;
            homeMainFragment.hotFlashRequestRefresh();
        }
    }

    public boolean isUserPresent() {
        Fragment currentTab = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // Defaults to true when position 0 holds no home page.
        if (currentTab instanceof HomeMainFragment) {
            HomeMainFragment homeMainFragment = (HomeMainFragment) currentTab;
            return homeMainFragment.isUserPresent();
        }
        return true;
    }

    public boolean isShowInteractionAd() {
        Fragment currentTab = mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // Defaults to false when position 0 holds no home page.
        if (currentTab instanceof HomeMainFragment) {
            HomeMainFragment homeMainFragment = (HomeMainFragment) currentTab;
            return homeMainFragment.isShowInteractionAd();
        }
        return false;
    }

    private class MoveTaskToBackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With false, Android moves the task back only when this activity is the root of its
            // task.
            moveTaskToBack(false);
        }
    }
}

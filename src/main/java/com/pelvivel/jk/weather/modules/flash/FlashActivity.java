/*
 * Cold-start splash screen that decides, once the user-protocol and permission step is done,
 * whether to show a splash ad or go straight to MainActivity (or WallPaperActivity). onCreate sets
 * up the view models, window, layout and push data, then shows the protocol dialog, the
 * protocol-update dialog, or calls checkPermissions; checkPermissions fetches config and calls
 * judgeLoadAppData, which calls loadAdOrToMain. Ads arrive from SplashAdViewModel LiveData into
 * adShow, which places the ad view and starts the skip countdown. Every exit goes through
 * goToMainActivity, where the shared canJump and hasToMain flags, also set by onResume and
 * onPause, ensure MainActivity is started at most once and only while the activity is in the
 * foreground.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.activity.WallPaperActivity;
import com.pelvivel.jk.weather.modules.flash.vm.FlashVM;
import com.pelvivel.jk.weather.modules.flash.vm.SplashAdViewModel;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.pelvivel.push.GeekPush;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.PermissionUtil;
import com.jike.appupdate.utils.LogUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.AdConfig;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.config.InitBaseConfig;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.buried.OperateStatisticUtils;
import com.quatatec.adengine.utils.buried.StatisticEvent;
import com.quatatec.adengine.utils.buried.StatisticUtils;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;
import com.xiaoniuhy.calendar.CalendarSDK;
import com.xiaoniuhy.calendar.SdkConfiguration;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdInfoWrapper;
import unnamed.CenterDialog;
import unnamed.ChannelHelper;
import unnamed.CountDownMapper;
import unnamed.CountDownObserver;
import unnamed.DateHelper;
import unnamed.DbCopyUtils;
import unnamed.DefaultConfigInit;
import unnamed.DensityUtil3;
import unnamed.EventTracker;
import unnamed.GoToMainObserver;
import unnamed.HealthAdviceJumper;
import unnamed.InitAdSdkTask;
import unnamed.InitOtherSdkTask;
import unnamed.LogUtils2;
import unnamed.MainRunnable;
import unnamed.MsgHandler;
import unnamed.NetworkChecker;
import unnamed.PermissionFailCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionListenerImpl;
import unnamed.PermissionMessages;
import unnamed.PermissionNeverCallback;
import unnamed.PreferenceUtils;
import unnamed.PreferenceUtils2;
import unnamed.ProtocolDialog;
import unnamed.ProtocolHelper;
import unnamed.RxSchedulerHelper;
import unnamed.SorrowDialogCallback;
import unnamed.StartImageHolder;
import unnamed.ThreadHelper;
import unnamed.ToastLogger;
import unnamed.TimeoutTask;
import unnamed.UpdateDialogCallback;
import unnamed.UserProtocolCallback;

/**
 * 启动闪屏页
 */
public class FlashActivity extends BaseBusinessActivity implements MsgHandler.Callback, ActivityLifecycleable {
    /**
     * Fallback size used by initScreenSize when DensityUtil3 reports a non-positive width or
     * height.
     */
    public static final int DefaultScreenWidth = 1080;
    public static final int DefaultScreenHeight = 1920;
    /**
     * Format for the skip button label; %d is filled with a whole number, such as 3 from
     * defalutTime or the 0 to 3 value chosen by setSkipViewValue.
     */
    public static final String SKIP_TEXT = "跳过 %d";
    /**
     * Static and not final: onCreate replaces this value with the cold-start open-ad timeout from
     * InitBaseConfig on every launch.
     */
    public static long OPEN_MAX_LOADTIME = 15000;
    /**
     * Message codes handled by handleMsg; any code not matched there, including MSG_LOAD_NO_BD_AD
     * (6), falls to the default branch and navigates to the main page.
     */
    public static final int MSG_LOAD_DATA_FINISH = 1;
    public static final int MSG_AD_LOAD_TIMEOUT = 3;
    public static final int MSG_LOAD_NO_YLH_AD = 4;
    public static final int MSG_LOAD_NO_CSJ_AD = 5;
    public static final int MSG_LOAD_NO_BD_AD = 6;
    public static final String TAG = "FlashActivity";
    public int screenWidth = DefaultScreenWidth;
    public int screenHeight = DefaultScreenHeight;
    /**
     * Number of 1 ms ticks the countdown Observable in initCountDown takes, so the countdown runs
     * for roughly 5000 ms.
     */
    public int mTime = 5000;
    /**
     * Number shown on the skip button before the first countdown tick updates it.
     */
    public int defalutTime = 3;
    /**
     * Created with this activity as its MsgHandler.Callback; onDestroy clears all of its pending
     * callbacks and messages.
     */
    public final MsgHandler mHandler = new MsgHandler(this);
    /**
     * Set by initSdk before the init tasks are posted, so any later call returns at once even if
     * the tasks have not run yet.
     */
    public boolean mSdkInitialized = false;
    public FlashVM mFlashVM;
    public SplashAdViewModel mSplashAdVM;
    /**
     * Set once MainActivity is being started; makes later goToMainActivity calls return without
     * starting it again.
     */
    public boolean hasToMain = false;
    /**
     * True only while navigation may happen: onResume sets it, onPause clears it, and a
     * goToMainActivity call that finds it false only sets it to true.
     */
    public boolean canJump = false;
    public Disposable disposable;
    /**
     * Set by adShow; the skip click listener reads its source, ids and strategy for the skip
     * statistics.
     */
    public AdInfo mInfo;
    public boolean skipClicked = false;
    /**
     * Only cleared in onDestroy so the activity no longer holds the ad object.
     */
    public TTSplashAd cacheCsjSplashAd;

    @BindView(R.id.splash_container)
    public FrameLayout splashContainer;
    @BindView(R.id.tv_skip_view)
    public TextView tvSkipView;
    @BindView(R.id.fl_ads_layout)
    public FrameLayout flAdsLayout;
    @BindView(R.id.fl_bottom_logo_layout)
    public FrameLayout flBottomLogoLayout;
    @BindView(R.id.iv_network_splash)
    public ImageView ivNetworkSplash;
    @BindView(R.id.fl_splash_bg)
    public RelativeLayout flSplashBg;

    /**
     * Push message type and content filled by getPushData; goToMainActivity forwards them to
     * MainActivity as the "type" and "pushData" extras, possibly null.
     */
    public String mType;
    public String mMsgContent;
    /**
     * Returned by provideLifecycleSubject for the ActivityLifecycleable contract.
     */
    public final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Its listener is mPermissionListener, attached in onCreate; field initializers run at
     * construction, so that listener exists by then.
     */
    public PermissionHelper mPermissionHelper = new PermissionHelper(this);
    public long startTime = 0;
    /**
     * Taken at the start of onCreate; loadAd subtracts it to measure the time from splash start to
     * the ad request.
     */
    public long startTimeFlash = 0;
    public Runnable mTimeoutTask = new TimeoutTask(this);
    //权限申请 提示语
    public Dialog mDialogFailed = null;
    //权限申请 提示语
    public Dialog mDialogNever;
    public Runnable mainRunnable = new MainRunnable(this);
    /**
     * Static, so it first holds the class-load time and is overwritten each time MainActivity is
     * started successfully.
     */
    public static long startActTimeStamps = System.currentTimeMillis();
    //隐私协议弹框
    public ProtocolDialog mProtocolDialog = null;
    //欢迎页-弹窗
    public CenterDialog mBaseCenterDialog = null;
    /**
     * Created lazily in onCreate and in goToMainActivity; requestConfigInfo does nothing while it
     * is still null.
     */
    public ConfigRequest mConfigRequest;

    public boolean firstPhoneState = true;//用来记录 设备 权限是否第一次提示 :true 第一次提示
    public  boolean firstLocationState = true;//用来记录 定位 权限是否第一次提示 :true 第一次提示
    public  boolean firstSdState = true;//用来记录 SD 权限是否第一次提示 :true 第一次提示

    /**
     * Called for messages sent to mHandler. A data-finished message starts the ad-or-main
     * decision, the two no-ad codes are ignored, and the timeout code drops every pending callback
     * and message without navigating.
     */
    @Override
    public void handleMsg(Message message) {
        switch (message.what) {
            case MSG_LOAD_DATA_FINISH: //数据加载完成
                loadAdOrToMain();
                break;
            case MSG_LOAD_NO_YLH_AD:
            case MSG_LOAD_NO_CSJ_AD:
                break;
            case MSG_AD_LOAD_TIMEOUT:
                mHandler.removeCallbacksAndMessages(null);
                break;
            default:
                goToMainActivity();
                break;
        }

    }

    /**
     * 更新广告
     *
     * @param ik
     */
    private void adShow(AdInfoWrapper ik) {
        // Midas ads go into splashContainer and all other sources into flAdsLayout; flAdsLayout is
        // null-checked because onDestroy sets it to null.
        mInfo = ik.getAdInfo();
        String adSource = mInfo.getAdSource();
        Log.d(TAG, adSource);
        if ("midas".equals(adSource)) {
            splashContainer.removeAllViews();
            splashContainer.addView(mInfo.getAdView());
        } else {
            if (flAdsLayout != null) {
                flAdsLayout.removeAllViews();
                flAdsLayout.addView(mInfo.getAdView());
            }
        }
        // The countdown and skip button start only after an ad view has been added, so mInfo is
        // set before the skip listener can read it.
        initCountDown();
    }

    /**
     * Keeping the dialog in mDialogFailed lets onDestroy dismiss it if the activity closes while
     * it is showing.
     */
    public final void permissionDialogFailure(String permission) {
        mDialogFailed =
                HealthAdviceJumper.showDialog(
                        FlashActivity.this,
                        "申请权限",
                        PermissionMessages.getFailureMessage(permission),
                        new PermissionFailCallback(this));
    }

    /**
     * Stored in mDialogNever for the same reason, so onDestroy can dismiss it.
     */
    public final void permissionDialogNever(String permission) {
        mDialogNever =
                HealthAdviceJumper.showNeverDialog(
                        FlashActivity.this,
                        "申请权限",
                        PermissionMessages.getNeverMessage(permission),
                        new PermissionNeverCallback(this));
    }

    /**
     * Null-safe dismiss used by onDestroy for the four dialog fields, any of which may never have
     * been created.
     */
    public void dimiss(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Loads the start image into the bound views, so it must run after ButterKnife.bind.
     */
    public void initView(Bundle savedInstanceState) {
        //首页广告启动图展示
        new StartImageHolder(ivNetworkSplash, flSplashBg).loadStartImage(this);
    }

    /**
     * Runs the cold-start setup: either the brought-to-front shortcut, or the full setup followed
     * by the protocol or permission step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTimeFlash = System.currentTimeMillis();
        Log.e("COLDSTART", "sdk初始化总耗时："+(System.currentTimeMillis()-MainApp.startTimeStamps));
        LogUtils2.info(TAG, "FlashActivity onCreate ");
        // A new empty map replaces AdConfig.resetAdmap on every creation of this screen.
        AdConfig.resetAdmap = new HashMap<>();
        // When the task is only brought to the front, the splash is skipped; canJump is set first
        // so goToMainActivity actually starts MainActivity instead of only arming the flag. This
        // path runs before setContentView, and goToMainActivity does not touch the bound views.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //从后台带到前台时直接跳转主页
            getPushData();
            canJump = true;
            goToMainActivity();
            finish();
            return;
        } else {
            //统计 app启动总耗时
            HashMap<String, Object> properties = new HashMap<>(16);
            properties.put("event_name", "启动访问时长");
            properties.put("page_id", "start_jump");
            properties.put("tag_id", "0");
            NiuPlusBuriedPointUtils.trackCustom("start_jump_duration", properties);
        }
        // The LiveData observers are registered before any ad load can be started later in
        // onCreate.
        initVM();
        System.currentTimeMillis();

        if (mConfigRequest == null) {
            mConfigRequest = new ConfigRequest();
        }

        // Must come before setContentView, because Android accepts window feature requests only
        // before content is set.
        initTheme();
        // 设置内容视图
        setContentView(R.layout.activity_flash);
        // Fills the @BindView fields; initView and initScreenSize read them, so both must come
        // after this line.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        getPushData();
        long initSDKTime = System.currentTimeMillis();
        //初始化广告引擎相关
        NiuAdEngine.refAdConfig(FlashActivity.this);
        OPEN_MAX_LOADTIME = InitBaseConfig.openAdTimeOut("M_365_start_cold");
        // 初始化屏幕信息
        initScreenSize();
        // One-time flag: it defaults to true, is cleared before the call, and so
        // checkImeiRetention runs here only on the first launch.
        if (PreferenceUtils2.getBoolean("FIRST_IMEI_REPORT_NOPERMISSION", true)) {
            PreferenceUtils2.putBoolean("FIRST_IMEI_REPORT_NOPERMISSION", false);
            checkImeiRetention();
        }

        // 设置权限监听器
        mPermissionHelper.setListener(mPermissionListener);

        // Only one of three paths runs: the protocol dialog when consent is needed, else the
        // protocol-update dialog, else a direct checkPermissions call. Only the third path starts
        // config loading from here.
        if (ProtocolHelper.INSTANCE.needUserProtocol()) {
            // 弹出User Protocol
            userProtocolDialog();
        } else if (ProtocolHelper.INSTANCE.needUpdateDialog(this)) {
            // 更新User Protocol
            showProtocolUpdateDialog();
        } else {
            try {
                // 检测权限
                checkPermissions();
            } catch (Exception e) {
                e.printStackTrace();
                // An exception during the check sends the user to the main page rather than
                // leaving the splash screen waiting.
                goToMainActivity();
            }
        }

        // Written only while the stored value is still the default 0, so later launches keep the
        // first install time.
        if (PreferenceUtils.getLong(Constants.FIRST_INSTALL_TIME, 0) == 0) {
            PreferenceUtils.putLong(Constants.FIRST_INSTALL_TIME, System.currentTimeMillis());
        }

        LogUtils2.verbose(TAG, "FlashActivity onCreate " + (System.currentTimeMillis() - initSDKTime));

        //记录日活
        if (!PreferenceUtils.getBoolean("Comm_In_Home", false)) {
            PreferenceUtils.putBoolean("Comm_In_Home", true);
            ToastLogger.logEvent(this, "Day_Block", System.currentTimeMillis());
        }

    }

    public final void checkImeiRetention() {
    }

    /**
     * Reads the push payload from the launch intent. The fast path uses the "type" and "pushData"
     * extras when both are non-empty. Otherwise the payload is the intent data URI, or else the
     * "JMessageExtra" extra, parsed as JSON. If that payload has "m_content", its nested
     * "n_extras" is used with channel "meizu"; otherwise top-level "n_extras" is used and the open
     * is reported to JPush. mType and mMsgContent keep the extras values read first when there is
     * no payload or parsing fails.
     */
    private void getPushData() {
        //点击通知后打开的Activity

        String pushData = null;
        Log.d(TAG, "用户点击打开了通知");
        if (getIntent().getExtras() != null) {
            mType = getIntent().getExtras().getString("type");
            mMsgContent = getIntent().getExtras().getString("pushData");
            if (!TextUtils.isEmpty(mType) && !TextUtils.isEmpty(mMsgContent)) {
                pushStatistic("jPush");
                return;
            }
        }
        if (getIntent().getData() != null) {
            pushData = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(pushData) && getIntent().getExtras() != null) {
            pushData = getIntent().getExtras().getString("JMessageExtra");
        }
        LogUtils2.debug(TAG, "FlashActivitydata:" + pushData);
        if (TextUtils.isEmpty(pushData)) {
            return;
        }
        String pushChannel;
        try {
            JSONObject jo = new JSONObject(pushData);
            String extraData = jo.optString("m_content");
            if (!TextUtils.isEmpty(extraData)) {
                JSONObject json = new JSONObject(extraData);
                pushData = json.optString("n_extras");
                pushChannel = "meizu";
            } else {
                pushData = jo.optString("n_extras");
                String msgId = jo.optString("msg_id");
                // rom_type is cast to byte for both the channel name lookup and the JPush open
                // report; a missing key gives 0, which maps to "jPush".
                byte type = (byte) jo.optInt("rom_type");
                pushChannel = getPushSDKName(type);
                JPushInterface.reportNotificationOpened(this, msgId, type);
            }
            // n_extras is itself a JSON string; if it is empty or invalid, the JSONException is
            // caught below and no statistic is sent.
            JSONObject jsonObject = new JSONObject(pushData);
            mMsgContent = jsonObject.optString("msg_content");
            mType = jsonObject.optString("type");
            pushStatistic(pushChannel);
        } catch (JSONException ex) {
            Log.w(TAG, "parse notification error");
        }
    }

    /**
     * Maps rom_type to a push channel label: 1 xiaomi, 2 huawei, 3 meizu, 4 oppo, 5 vivo, 8 fcm.
     * Every other value, such as 0 or 6, keeps the default "jPush".
     */
    private String getPushSDKName(byte type) {
        String name = "jPush";
        switch (type) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
            case 0:
            default:
                break;
        }
        return name;
    }

    /**
     * Records the same push click in two trackers, once with the channel as "from_source" and once
     * as a plain click.
     */
    private void pushStatistic(String source) {
        AirStatisticUtils
                .click(new AirStatisticEvent.Builder("push",
                        "push_click",
                        "推送点击")
                        .setList(AirStatisticEntity.newEntity("from_source", source))
                        .build());
        NiuPlusBuriedPointUtils.trackClick("push_click",
                "推送点击",
                "push");
    }

    /**
     * Returns without initializing when application is null; otherwise passes the channel from
     * ChannelHelper with debug mode off.
     */
    public final void initCalendarSdk(Application application) {
        if (application == null) {
            return;
        }
        CalendarSDK.init(application, "YOUR_CALENDAR_APP_ID",
                new SdkConfiguration.Builder()
                        .setChannel(ChannelHelper.getChannel())
                        .setDebug(false)
                        .build());
    }

    public final void initGeekPush(Application application) {
        if (application == null) {
            return;
        }
        try {
            // The registration callback reports success only when code equals 106, and logs the
            // code, name and result.
            GeekPush.init(application, (code, name) -> {
                boolean result = code == 106;
                Log.i(TAG, "Register-> code: " + code + " name: " + name + " result: " + result);
                return result;
            });
            GeekPush.register();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化屏幕大小
     */
    private void initScreenSize() {
        screenWidth = DensityUtil3.getScreenWidth(FlashActivity.this);
        if (screenWidth <= 0) {
            screenWidth = DefaultScreenWidth;
        }
        int bottomHeight = flBottomLogoLayout.getMeasuredHeight();
        screenHeight = DensityUtil3.getScreenHeight(FlashActivity.this) - bottomHeight;
        if (screenHeight <= 0) {
            screenHeight = DefaultScreenHeight - bottomHeight;
        }
    }

    /**
     * 统一设置主题
     */
    private void initTheme() {
        // 全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去掉标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent-navigation and no-limits flags are added only on KitKat or later, and
        // any exception from adding them is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both view models are scoped to this activity. The cold flag is set before observing, ad
     * results go to adShow, and the go-main signal goes to GoToMainObserver. Observing with this
     * activity as owner means LiveData delivers only while it is started.
     */
    private void initVM() {
        mFlashVM = new ViewModelProvider(this).get(FlashVM.class);
        mSplashAdVM = new ViewModelProvider(this).get(SplashAdViewModel.class);
        mSplashAdVM.setIsColdSplash(true);
        mSplashAdVM.getAdInfoMediatorLiveData().observe(this, this::adShow);
        mSplashAdVM.getGoMainLiveData().observe(this, new GoToMainObserver(this));
    }

    /**
     * 初始化 SDK，只执行一次
     */
    public void initSdk() {
        if (mSdkInitialized) {
            LogUtils.e("INITSDK", "sdk初始化过不再重复初始化");
            return;
        }
        LogUtils.e("INITSDK", "sdk开始初始化");
        mSdkInitialized = true;
        // Both init tasks are posted with a 50 ms delay through MainApp rather than run inline.
        MainApp.postDelay(new InitAdSdkTask(this), 50);

        MainApp.postDelay(new InitOtherSdkTask(this), 50);
    }

    /**
     * Shows the skip button at "跳过 3" and attaches the skip handler, then starts a 1 ms interval
     * limited to mTime ticks. CountDownMapper maps each tick and CountDownObserver receives the
     * results on the schedulers from RxSchedulerHelper.
     */
    private void initCountDown() {
        if (tvSkipView != null) {
            tvSkipView.setVisibility(View.VISIBLE);
            tvSkipView.setText(String.format(SKIP_TEXT, defalutTime));
            tvSkipView.setOnClickListener(view -> {
                LogUtils2.debug(TAG, "FlashActivity开屏广告跳过2");
                //跳过统计
                if (TextUtils.equals(mInfo.getAdSource(), "ziyunying")) {
                    if (mInfo.getConfigSelfBean() != null) {
                        ConfigSelfBean configSelfBean = mInfo.getConfigSelfBean();
                        OperateStatisticUtils.operateClose(OperateStatisticUtils.getOperateStatisticEvent("start_page",
                                "",
                                mInfo.getStrategy() + "",
                                mInfo.getRequestOrder() + "",
                                configSelfBean.getTitle(),
                                configSelfBean.getUrl(),
                                "start_cold",
                                configSelfBean.getId(),
                                configSelfBean.getSource()));
                    }
                } else {
                    StatisticEvent statisticEvent = StatisticUtils.getStatisticEventNew("start_page",
                            "",
                            mInfo.getAdId(),
                            "start_cold",
                            mInfo.getStrategy() + "",
                            mInfo.getRequestOrder() + "",
                            StatisticUtils.getAdInfoFromSource(mInfo.getAdSource()),
                            "");
                    String[] adInfo = AdsUtils.getAdRequestResultAdInfo(mInfo);
                    if (null != adInfo && adInfo.length == 2) {
                        statisticEvent.ad_title = adInfo[0];
                        statisticEvent.ad_type = adInfo[1];
                        statisticEvent.request_result = null;
                        StatisticUtils.adClose(statisticEvent);
                    }
                }
                // The skip is flagged before navigating; goToMainActivity still applies its
                // canJump and hasToMain checks.
                skipClicked = true;
                goToMainActivity();
            });
        }
        //按毫秒倒计时 mTime
        Observable.interval(1, TimeUnit.MILLISECONDS)
                .take(mTime)
                .map(new CountDownMapper(FlashActivity.this))
                .compose(RxSchedulerHelper.applySchedulers())
                .subscribe(new CountDownObserver(FlashActivity.this));
    }

    /**
     * Turns a numeric value into the number on the skip button: at least 3300 gives 3, 1600 to
     * 3299 gives 2, 101 to 1599 gives 1, and 100 or less gives 0. Example: 2000 shows "跳过 2" and
     * 50 shows "跳过 0".
     */
    public final void setSkipViewValue(Long aLong) {
        if (tvSkipView != null) {
            int countdown = 0;
            if (aLong >= 3300) {
                countdown = 3;
            } else if (aLong >= 1600 && aLong < 3300) {
                countdown = 2;
            } else if (aLong > 100 && aLong < 1600) {
                countdown = 1;
            }
            tvSkipView.setText(String.format(SKIP_TEXT, countdown));
        }
    }

    /**
     * Posts only for a positive delay; a delay of 0 or less posts nothing.
     */
    private void postDelayed(Runnable runnable, long time) {
        if (mHandler != null && time > 0) {
            mHandler.postDelayed(runnable, time);
        }
    }

    private void removeCallbacks(Runnable runnable) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Central exit, safe to call repeatedly. Each call starts a new config request. Next comes the
     * wallpaper check, and only after that the canJump and hasToMain check for MainActivity.
     */
    public final void goToMainActivity() {
        if (mConfigRequest == null) {
            mConfigRequest = new ConfigRequest();
        }
        mConfigRequest.requestNewConfigData(this);
        // The wallpaper screen is considered only when wallpaper is enabled, write-storage
        // permission is granted, and the default wallpaper is not in use.
        if (AppConfigHelper.isOpenWallPaper() &&
                PermissionUtil.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                        this.getPackageName()) &&
                !DefaultConfigInit.isUsingDefaultWallpaper(this)
        ) {
            if (AppConfig.getInstance().isAllUserWallPager()) {
                // For all-user wallpaper, WallPaperActivity opens unless the stored first-set time
                // falls on today; the default 0 is never today, so the first time always opens it.
                if (DateHelper.isSameDay(AdMmkvUtil.getLong("FIRST_SET_WALLPAPER_TIME", 0L), System.currentTimeMillis())) {
                    //非第一次
                } else {
                    //第一次
                    try {

                        Intent intent = new Intent(this, WallPaperActivity.class);
                        try {
                            this.startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This return, like the one in the other branch, skips the canJump and
                    // hasToMain logic below, so neither flag is set on the wallpaper path.
                    return;
                }
            } else {
                // Otherwise the wallpaper screen opens while the "FIRST_SET_WALLPAPER" preference
                // is still true, which is its default.
                if (PreferenceUtils.getBoolean("FIRST_SET_WALLPAPER", true)) {
                    try {

                        Intent intent = new Intent(this, WallPaperActivity.class);
                        try {
                            this.startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }

        LogUtils2.debug(TAG, "FlashActivity->goToMainActivity()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Three cases: canJump false only sets it to true; canJump true with hasToMain false
        // starts MainActivity once; hasToMain true returns. Example: if the ad finishes while
        // paused, this call only sets canJump, and the next onResume sees it true and navigates.
        if (canJump) {
            if (hasToMain) {
                LogUtils2.debug(TAG, "FlashActivity已经启动跳转了");
                LogUtils2.debug(TAG, "FlashActivity->goToMainActivity()->3->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                return;
            } else {
                LogUtils2.debug(TAG, "FlashActivity->goToMainActivity()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
                // Set before startActivity, so a repeated call that arrives during the start
                // returns at the hasToMain check.
                hasToMain = true;
                LogUtils2.verbose(TAG, "FlashActivity准备启动跳转到主页");
                try {
                    Intent intent = new Intent(FlashActivity.this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("start_mode", "start_cold");
                    bundle.putString("type", mType);
                    bundle.putString("pushData", mMsgContent);
                    // MainActivity gets start mode "start_cold" plus the push type and content,
                    // which may be null when no push opened the app.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    try {
                        this.startActivity(intent);
                        this.finish();
                        // Uses the same no-op animation resource for enter and exit, replacing the
                        // default transition.
                        this.overridePendingTransition(R.anim.enter_exit_anim_no, R.anim.enter_exit_anim_no);
                        startActTimeStamps = System.currentTimeMillis();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            LogUtils2.debug(TAG, "FlashActivity->goToMainActivity()->4->canJump->:" + canJump + ",hasToMain:" + hasToMain);
            canJump = true;
        }
        Log.e("dkk", "flashactivity 耗时时间：" + (System.currentTimeMillis() - startTime));
    }

    /**
     * 有网络时加载开屏广告，否则直接跳转主页
     */
    private void loadAdOrToMain() {
        boolean isConnected = NetworkChecker.isNetworkConnected(FlashActivity.this);
        if (PreferenceUtils2.getBoolean("isFirstLaunchKey", true)) {
            PreferenceUtils2.putBoolean("isFirstLaunchKey", false);
            if (mFlashVM.isAdOpen() && isConnected) {//无网络直接跳主页
                loadAd();
                initSdk();
            } else {
                initSdk();
                goToMainActivity();
            }
        } else {
            if (isConnected) {
                loadAd();
                initSdk();
            } else {
                initSdk();
                goToMainActivity();
            }
        }
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Stores the time from onCreate to the ad request in MainApp.initialize_screen_duration,
        // then asks the ad view model to load with this activity.
        Log.e("COLDSTART", "开屏到广告请求耗时："+(System.currentTimeMillis()-startTimeFlash));
        MainApp.initialize_screen_duration = System.currentTimeMillis()-startTimeFlash;
        mSplashAdVM.loadAd(FlashActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "xzbUpgrade->FlashActivity->onResume(): ");
        LogUtils2.debug(TAG, "FlashActivity->onResume()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // canJump starts false, so the first resume only arms it; a later resume after
        // goToMainActivity armed it, for example while paused, performs the navigation.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
        LogUtils2.debug(TAG, "FlashActivity->onResume()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);

        EventTracker.onPageStart("page_startup", "引导页展示");

    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "xzbUpgrade->FlashActivity->onPause(): ");
        LogUtils2.debug(TAG, "FlashActivity->onPause()->1->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        // Cleared so that navigation requested while in the background is deferred until onResume.
        canJump = false;
        LogUtils2.debug(TAG, "FlashActivity->onPause()->2->canJump->:" + canJump + ",hasToMain:" + hasToMain);
        EventTracker.onPageEnd("page_startup", "引导页展示");
    }

    @Override
    public void onDestroy() {

        Log.d(TAG, "xzbUpgrade->FlashActivity->onDestroy(): ");
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        dimiss(mProtocolDialog);
        dimiss(mBaseCenterDialog);
        dimiss(mDialogFailed);
        dimiss(mDialogNever);

        if (cacheCsjSplashAd != null) {
            cacheCsjSplashAd = null;
        }

        if(flBottomLogoLayout != null) {
            flBottomLogoLayout = null;
        }
        if(flAdsLayout != null){
            flAdsLayout.removeAllViews();
            flAdsLayout = null;
        }
        if(ivNetworkSplash != null){
            ivNetworkSplash = null;
        }

        super.onDestroy();

        EventTracker.trackClick("startup_back_click", "引导页返回");
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackClick("startup_back_click", "引导页返回");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            EventTracker.trackClick("startup_back_click", "引导页返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) if (requestCode == 200) {
            // 从系统设置界面返回时，重新执行权限检查
            checkPermissions();
        }
    }

    /**
     * 显示"隐私协议更新"
     */
    private void showProtocolUpdateDialog() {
        ProtocolHelper.INSTANCE.showUpdateDialog(this, new UpdateDialogCallback(this));
    }

    /**
     * Stored in mBaseCenterDialog so onDestroy can dismiss it.
     */
    private void showSorrowDialog() {
        mBaseCenterDialog = HealthAdviceJumper.showSorrowDialog(this, new SorrowDialogCallback(this));
    }

    /**
     * 1. 弹出User Protocol
     */
    private void userProtocolDialog() {
        ProtocolHelper.INSTANCE.showUserProtocolDialog(this, new UserProtocolCallback(this));
    }

    /**
     * 用户同意隐私条款后初始化并检测权限
     */
    public final void requestPermission() {
        EventTracker.trackEvent("隐私条款点击我知道了");
        MmkvUtil.saveBool("user_click_protocol", true);
        if (mProtocolDialog != null) {
            mProtocolDialog.dismiss();
        }

        // 基础模块的初始化
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);

        checkPermissions();
    }

    /**
     * Requests remote config and then runs judgeLoadAppData; any exception from either sends the
     * user to the main page instead.
     */
    public final void checkPermissions() {
        try {
            // 获取配置
            requestConfigInfo();
            judgeLoadAppData();
        } catch (Exception e) {
            e.printStackTrace();
            goToMainActivity();
        }
    }

    /**
     * Returns when no ConfigRequest exists; onCreate creates one before any path that reaches this
     * method.
     */
    private void requestConfigInfo() {
        if (mConfigRequest == null) {
            return;
        }
        mConfigRequest.requestConfigData(this);
    }

    public PermissionHelper.Listener mPermissionListener = new PermissionListenerImpl(this);

    /**
     * 首次安装时拷贝城市数据库，然后加载广告或跳转主页
     */
    public final void judgeLoadAppData() {

        //Android 10 以下首次调用 IMEI 留存上报
        if (PreferenceUtils2.getBoolean("FIRST_IMEI_REPORT_HASPERMISSION", true) && Build.VERSION.SDK_INT < 29) {
            PreferenceUtils2.putBoolean("FIRST_IMEI_REPORT_HASPERMISSION", false);
            checkImeiRetention();
        }

        // With "frist" set, the area-code database is copied unless it is already marked as
        // copied. That copy branch also calls loadAdOrToMain and marks the copy.
        if (PreferenceUtils2.getBoolean("frist", false)) {
            if (PreferenceUtils2.getBoolean("AreaCodeMapsDateBaseCopy", false)) {
                loadAdOrToMain();
            } else {
                loadAdOrToMain();
                readyExternalDb("AreaCodeMaps.db");
                PreferenceUtils2.putBoolean("AreaCodeMapsDateBaseCopy", true);
            }
        } else {
            // With "frist" unset, weatherCity.db is copied instead and the area-code copy is
            // marked done.
            loadAdOrToMain();
            readyExternalDb("weatherCity.db");
            //保存安装过即可
            PreferenceUtils2.putBoolean("AreaCodeMapsDateBaseCopy", true);
        }
    }

    /**
     * 在后台线程拷贝数据库文件，失败时跳转主页
     *
     * @param fileName 数据库文件名
     */
    private void readyExternalDb(@NonNull String fileName) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbCopyUtils.copyDb(MainApp.getContext() , fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    goToMainActivity();
                }
            }
        });
    }

}

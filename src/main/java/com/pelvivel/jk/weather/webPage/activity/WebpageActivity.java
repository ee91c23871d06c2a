/*
 * Hosts a routed web page on top of BaseWebpageActivity, restyling its title bar and status bar
 * from flags on the inherited webPageEntity and reporting page-view and back-press analytics.
 * onCreate applies the immersive bar first, then the preset blue styles, then the per-field colour
 * and icon overrides, so later steps win. onResume and onPause pair the Umeng session calls with
 * resumeStatistic and pauseStatistic, and goBackFinsh adds backStatistic. All three statistics
 * methods turn currentPageId into event codes and names through the four switch helpers. They send
 * nothing unless both fromSourcePageId and currentPageId are non-empty.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEntity;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticEvent;
import com.pelvivel.jk.weather.statistics.airquality.AirStatisticUtils;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.umeng.analytics.MobclickAgent;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import unnamed.ApkDownloadUtils;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarUtils;
import unnamed.SystemBarStyler;
import unnamed.WebStatusUtils;

/**
 * Registers the activity with ARouter under this path, so callers can open it by path instead of
 * by class.
 */
@Route(path = "/app/WebpageActivity")
public class WebpageActivity extends BaseWebpageActivity {
    /**
     * Set only by initImmersionBar, so it stays null when webPageEntity is null; onDestroy checks
     * for that before calling destroy().
     */
    public SystemBarStyler mImmersionBar;
    /**
     * Page id compared with webPageEntity.currentPageId to choose the typhoon-specific analytics
     * branches and event strings.
     */
    public static final String TYPHOON_PAGE = "typhoon_page";


    /**
     * Always true here, so initImmersionBar runs whenever webPageEntity is present; a subclass can
     * override this to skip it.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All styling below comes after super.onCreate; with a null webPageEntity the page keeps
        // the base look and nothing else in onCreate runs.
        super.onCreate(savedInstanceState);
        if (webPageEntity != null) {
            if (isImmersionBarEnabled()) {
                initImmersionBar(webPageEntity.isDarkFont);
            }
            // The isUserRead and isBlueStyle presets both paint the status bar and title bar
            // color_1E9DFF with a white title; only the blue style also swaps in the white back
            // arrow.
            if (webPageEntity.isUserRead) {
                WebStatusUtils.apply(this);
                StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_1E9DFF), 0);
                StatusBarUtils.setTransparent(this, true, false);
                webBar.setBackgroundColor(getResources().getColor(R.color.color_1E9DFF));
                mTitleTv.setTextColor(getResources().getColor(R.color.white));
            }
            if(webPageEntity.isBlueStyle){
                StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(R.color.color_1E9DFF), 0);
                StatusBarUtils.setTransparent(this, true, false);
                webBar.setBackgroundColor(getResources().getColor(R.color.color_1E9DFF));
                mTitleTv.setTextColor(getResources().getColor(R.color.white));
                mLeftIv.setImageResource(R.mipmap.icon_back_white);
            }
            // Each override applies only when non-zero, with 0 meaning unset, and runs after the
            // presets; for example, a titleColor set together with isBlueStyle replaces the white
            // title colour.
            if (webPageEntity.titleColor != 0) {
                mTitleTv.setTextColor(getResources().getColor(webPageEntity.titleColor));
            }
            if (webPageEntity.titleBarColor != 0) {
                webBar.setBackgroundColor(getResources().getColor(webPageEntity.titleBarColor));
            }
            if (webPageEntity.backImg != 0) {
                mLeftIv.setImageResource(webPageEntity.backImg);
            }
            // Runs after initImmersionBar, so a non-zero statusColor is set on top of the
            // transparent status bar that call requested.
            if (webPageEntity.statusColor != 0) {
                StatusBarColorUtils.setStatusBarColor(this, getResources().getColor(webPageEntity.statusColor), 0);
            }

            // Finishing here still lets onCreate return normally; the activity is torn down
            // afterwards, so a weather_double11 URL never stays on screen.
            if (webPageEntity.url != null && webPageEntity.url.contains("weather_double11")) {
                finish();
            }
        }
    }

    @Override
    public Resources getResources() {
        //字体大小不随系统设置变化
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Every getColor call in this class goes through here, so the forced scale is written into
        // the shared Configuration on each call.
        config.fontScale = 1;
        // updateConfiguration is what makes the changed fontScale take effect for later resource
        // loads; editing the Configuration object alone would not.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Makes the status bar transparent and picks dark or light status icons from the entity's
     * isDarkFont. The builder settings apply only at init(), and the instance is kept so onDestroy
     * can release it.
     */
    public void initImmersionBar(boolean isStatusBarDarkFont) {
        mImmersionBar = SystemBarStyler.with(this);
        mImmersionBar
                .statusBarDarkFont(isStatusBarDarkFont, 0.3f)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initImmersionBar never ran, for example when webPageEntity was null.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        //不能删除，需要与onResume成对出现
        MobclickAgent.onPause(this);
        // Closes the page timing that resumeStatistic opened, using the same event code and name.
        pauseStatistic();
    }

    @Override
    public void onResume() {
        super.onResume();
        //不能删除，需要与onPause成对出现
        MobclickAgent.onResume(this);
        // Opens the page timing that pauseStatistic ends, so each resume/pause cycle reports one
        // visit.
        resumeStatistic();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //getIntent仍为原来的intent，使用setIntent方法重新设置Intent
        setIntent(intent);
    }

    /**
     * 用于自动获取焦点
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view is made focusable in both modes before requestFocus, because requestFocus does
        // nothing on a view that cannot take focus. SOFT_INPUT_STATE_ALWAYS_VISIBLE then asks the
        // given activity's window to show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void downloadApk(String downloadUrl) {
        super.downloadApk(downloadUrl);
        // After the base handling, starts an APK download of downloadUrl through ApkDownloadUtils,
        // with parameters built on the application context rather than this activity.
        ApkDownloadUtils.start(new DownloadParameter.Builder(getApplicationContext(), downloadUrl).build());
    }

    @Override
    public void goBackFinsh(boolean isSystem) {
        super.goBackFinsh(isSystem);
        // Analytics runs only after the base back handling; isSystem true is reported as
        // from_source system, false as app.
        backStatistic(isSystem);
    }

    /**
     * 统计回退箭头事件
     */
    private void backStatistic(boolean isSystem) {
        // Pages opened without both a source id and a current id send no back event at all.
        if (webPageEntity == null) return;
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        // For example, currentPageId pm10_page yields code pm10_back; an id outside the lookup
        // tables passes null code and name.
        AirStatisticUtils.click(
                new AirStatisticEvent.Builder(currentPageId, getBackEventCode(currentPageId), getBackEventName(currentPageId))
                        .setList(AirStatisticEntity.newEntity("from_source", isSystem ? "system" : "app"))
                        .build()
        );

        // The typhoon page sends the fixed code typhoon_return_click to NiuPlus, not the
        // typhoon_back code used for the Air event; every other page reuses the looked-up code and
        // name.
        if (TextUtils.equals(currentPageId, TYPHOON_PAGE)) {
            //台风页面
            NiuPlusBuriedPointUtils.trackClick("typhoon_return_click", "台风页面返回", currentPageId);
        } else {
            //非台风页面
            NiuPlusBuriedPointUtils.trackClick(getBackEventCode(currentPageId), getBackEventName(currentPageId), currentPageId);
        }
    }

    /**
     * 获取回退箭头点击事件EventCode
     */
    private String getBackEventCode(String pageName) {
        // Maps a page id to its back-arrow event code and returns null for any id outside the
        // eight cases. Switching on a null String throws NullPointerException, and callers rule
        // that out with their isEmpty check.
        String eventCode = null;
        switch (pageName) {
            case "aqi_page":
                eventCode = "aqi_back";
                break;
            case "pm2.5_page":
                eventCode = "pm2.5_back";
                break;
            case "pm10_page":
                eventCode = "pm10_back";
                break;
            case "so2_page":
                eventCode = "so2_back";
                break;
            case "no2_page":
                eventCode = "no2_back";
                break;
            case "co_page":
                eventCode = "co_back";
                break;
            case "o3_page":
                eventCode = "o3_back";
                break;
            case TYPHOON_PAGE:
                eventCode = "typhoon_back";
                break;

        }
        return eventCode;
    }

    /**
     * 获取回退箭头点击事件名
     */
    private String getBackEventName(String pageName) {
        // Covers the same eight page ids as getBackEventCode and returns the matching display
        // name, or null.
        String eventName = null;
        switch (pageName) {
            case "aqi_page":
                eventName = "AQI指数页面返回";
                break;
            case "pm2.5_page":
                eventName = "PM2.5页面返回";
                break;
            case "pm10_page":
                eventName = "PM10页面返回";
                break;
            case "so2_page":
                eventName = "SO2页面返回";
                break;
            case "no2_page":
                eventName = "NO2页面返回";
                break;
            case "co_page":
                eventName = "CO页面返回";
                break;
            case "o3_page":
                eventName = "O3页面返回";
                break;
            case TYPHOON_PAGE:
                eventName = "台风页面返回";
                break;
        }
        return eventName;
    }

    /**
     * Code shared by the show event and both page-timing calls, so start and end events match; for
     * example, so2_page gives so2_show, and unknown ids give null.
     */
    private String getPageStartEventCode(String pageName) {
        String eventCode = null;
        switch (pageName) {
            case "aqi_page":
                eventCode = "aqi_show";
                break;
            case "pm2.5_page":
                eventCode = "pm2.5_show";
                break;
            case "pm10_page":
                eventCode = "pm10_show";
                break;
            case "so2_page":
                eventCode = "so2_show";
                break;
            case "no2_page":
                eventCode = "no2_show";
                break;
            case "co_page":
                eventCode = "co_show";
                break;
            case "o3_page":
                eventCode = "o3_show";
                break;
            case TYPHOON_PAGE:
                eventCode = "typhoon_show";
                break;
        }
        return eventCode;

    }

    /**
     * Paired with getPageStartEventCode; for non-typhoon pages it is also the NiuPlus page-end
     * name used in pauseStatistic.
     */
    private String getPageStartEventName(String pageName) {
        String eventName = null;
        switch (pageName) {
            case "aqi_page":
                eventName = "AQI详情页访问时长";
                break;
            case "pm2.5_page":
                eventName = "PM2.5详情页访问时长";
                break;
            case "pm10_page":
                eventName = "PM10详情页访问时长";
                break;
            case "so2_page":
                eventName = "SO2详情页访问时长";
                break;
            case "no2_page":
                eventName = "NO2详情页访问时长";
                break;
            case "co_page":
                eventName = "CO详情页访问时长";
                break;
            case "o3_page":
                eventName = "O3详情页访问时长";
                break;
            case TYPHOON_PAGE:
                eventName = "台风页面展示";
                break;
        }
        return eventName;

    }


    /**
     * 统计页面离开事件
     */
    private void pauseStatistic() {
        if (webPageEntity == null) return;
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        // source_page_id is attached only on this end event; onPageStart sends the same code and
        // name without it.
        AirStatisticUtils.onPageEnd(
                new AirStatisticEvent.Builder(currentPageId, getPageStartEventCode(currentPageId), getPageStartEventName(currentPageId))
                        .setList(AirStatisticEntity.newEntity("source_page_id", fromSourcePageId))
                        .build()
        );
        // The typhoon page ends its NiuPlus timing under a fixed duration name, not the looked-up
        // typhoon show name; other pages use getPageStartEventName.
        if (TextUtils.equals(currentPageId, TYPHOON_PAGE)) {
            //台风页面
            NiuPlusBuriedPointUtils.trackPageEnd("台风详情页访问时长", currentPageId);
        } else {
            //非台风页面
            NiuPlusBuriedPointUtils.trackPageEnd(getPageStartEventName(currentPageId), currentPageId);
        }
    }

    /**
     * 统计页面进入事件
     */
    private void resumeStatistic() {
        if (webPageEntity == null) return;
        String fromSourcePageId = webPageEntity.fromSourcePageId;
        String currentPageId = webPageEntity.currentPageId;
        if (TextUtils.isEmpty(fromSourcePageId) || TextUtils.isEmpty(currentPageId)) {
            return;
        }
        AirStatisticUtils.onPageStart(
                new AirStatisticEvent.Builder(currentPageId, getPageStartEventCode(currentPageId), getPageStartEventName(currentPageId))
                        .build()
        );
        // Typhoon and generic pages send a show event and then trackPageStart; aqi_page sends only
        // a show event with fixed strings and no NiuPlus trackPageStart.
        if (TextUtils.equals(currentPageId, TYPHOON_PAGE)) {
            //台风页面
            NiuPlusBuriedPointUtils.trackShow(getPageStartEventCode(currentPageId), getPageStartEventName(currentPageId), currentPageId);
            NiuPlusBuriedPointUtils.trackPageStart(currentPageId);
        } else if (TextUtils.equals(currentPageId, "aqi_page")) {
            //AQI值页面
            NiuPlusBuriedPointUtils.trackShow("aqi_show", "AQI指数页面展示", "aqi_page");
        } else {
            //其他页面
            NiuPlusBuriedPointUtils.trackShow(getPageStartEventCode(currentPageId), getPageStartEventName(currentPageId), currentPageId);
            NiuPlusBuriedPointUtils.trackPageStart(currentPageId);
        }
    }

}

package com.pelvivel.jk.weather.config;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.bean.ConfigBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AdImageUtils;
import unnamed.CmsConfigUtils;
import unnamed.DensityUtil2;
import unnamed.ServiceFactory;
import unnamed.StartImageCallback;

/**
 * Fetches the remote config ({@link AppConfigService}) and hands out the splash image it names.
 * Requests never throw to the caller: a missing base URL or a failed request only logs, and the app
 * keeps the config it has.
 */
public class ConfigRequest {
    public static final String TAG = "ConfigRequest";
    /** Minimum minutes between two refreshes through requestNewConfigData when the config gives none. */
    public static final int DEFAULT_REFRESH_MINUTES = 30;

    private static volatile boolean sRequesting = false;
    private static volatile long sLastSuccessTime = 0;

    /** Requests the config now (cold start). */
    public void requestConfigData(Activity activity) {
        request(activity);
    }

    /**
     * Requests the config again unless one is on its way or the last one is younger than the
     * config's config_refresh_time (minutes).
     */
    public void requestNewConfigData(Activity activity) {
        int minutes = AppConfig.getInstance().getGlobalConfigBean().config_refresh_time;
        if (minutes <= 0) {
            minutes = DEFAULT_REFRESH_MINUTES;
        }
        if (sLastSuccessTime > 0 && System.currentTimeMillis() - sLastSuccessTime < minutes * 60_000L) {
            return;
        }
        request(activity);
    }

    /** Builds the JSON body the config service expects, from the screen of the given activity. */
    public static RequestBody buildBody(Activity activity) {
        int width = DensityUtil2.getScreenWidth(activity);
        int height = DensityUtil2.getScreenHeight(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("switcherName", width + "x" + height);
        params.put("screenWidth", width);
        params.put("screenHeight", height);
        params.put("imageDate", AdImageUtils.getImageDate());
        params.put("cmsConfigVersion", CmsConfigUtils.getCmsConfigVersion());
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params));
    }

    private void request(Activity activity) {
        if (activity == null || sRequesting) {
            return;
        }
        try {
            AppConfigService service = ServiceFactory.create(AppConfigService.class);
            sRequesting = true;
            service.requestConfigData(buildBody(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onConfig, this::onFail);
        } catch (Exception e) {
            sRequesting = false;
            Log.w(TAG, "config request not sent: " + e);
        }
    }

    private void onConfig(BaseResponse<ConfigBean> response) {
        sRequesting = false;
        if (response != null && response.isSuccess() && response.getData() != null) {
            AppConfig.getInstance().saveConfig(response.getData());
            sLastSuccessTime = System.currentTimeMillis();
        } else {
            Log.w(TAG, "config refused: " + (response == null ? "empty" : response.getCode() + " " + response.getMsg()));
        }
    }

    private void onFail(Throwable throwable) {
        sRequesting = false;
        Log.w(TAG, "config request failed: " + throwable);
    }

    /**
     * Hands the splash image of the current config to the callback, or reports none when the config
     * has no open image or its show deadline (yyyy-MM-dd or yyyy-MM-dd HH:mm:ss) has passed.
     */
    public void getStartImage(Lifecycleable token, StartImageCallback callback) {
        if (callback == null) {
            return;
        }
        ConfigBean.StartConfigBean bean = AppConfig.getInstance().getStartConfig();
        if (bean == null || isPast(bean.imageShowDeadline)) {
            callback.onNoImage();
        } else {
            callback.onStartImage(bean);
        }
    }

    private static boolean isPast(String deadline) {
        if (deadline == null || deadline.isEmpty()) {
            return false;
        }
        String pattern = deadline.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(deadline);
            long end = date.getTime() + (deadline.length() > 10 ? 0 : 24L * 60 * 60 * 1000);
            return System.currentTimeMillis() >= end;
        } catch (ParseException e) {
            return false;
        }
    }
}

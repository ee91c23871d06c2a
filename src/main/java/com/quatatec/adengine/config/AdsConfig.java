/*
 * Process-wide singleton that answers per-position config lookups. loadConfig reads the stored
 * string on every lookup and parses it with Gson only when it differs from the last parsed string,
 * so a new save from AdConfigRequest is seen on the next call without a restart.
 */
package com.quatatec.adengine.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdMmkvUtil;

import java.util.List;

/**
 * 读取本地缓存的广告配置。配置由服务端下发，以 JSON 存在 MMKV 的 Constants.SPUtils.CONFIG_INFO 下；
 * 这里按需解析，存储内容变了就重新解析。
 */
public class AdsConfig {
    private static volatile AdsConfig sInstance;

    private final Context mContext;
    private String mConfigJson;
    private ConfigBean mConfigBean;

    private AdsConfig(Context context) {
        // The application context is kept, so the singleton does not hold an Activity. Only the
        // first caller's context is used; later arguments are ignored.
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static AdsConfig getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdsConfig.class) {
                if (sInstance == null) {
                    sInstance = new AdsConfig(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 华为广告开关，未下发时为开启。
     */
    public static boolean getHuaweiAdSwitch() {
        return AdMmkvUtil.getBool(Constants.SPUtils.HUAWEI_ISOPEN_AD, true);
    }

    /**
     * @return 该广告位的配置；没有配置（或配置无法解析）时为 null
     */
    public ConfigBean.AdListBean getConfig(String position) {
        ConfigBean configBean = loadConfig();
        // Null is returned when the position is unknown or when the stored config is empty or
        // cannot be parsed. If two entries share an adPosition, the first in list order wins.
        if (configBean == null || configBean.getAdList() == null || position == null) {
            return null;
        }
        List<ConfigBean.AdListBean> list = configBean.getAdList();
        for (ConfigBean.AdListBean bean : list) {
            if (bean != null && position.equals(bean.getAdPosition())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * synchronized keeps mConfigJson and mConfigBean in step across threads. A parse failure
     * caches null against that exact string, so the same bad JSON is not parsed again.
     */
    private synchronized ConfigBean loadConfig() {
        String json = AdMmkvUtil.getString(Constants.SPUtils.CONFIG_INFO, "");
        if (TextUtils.isEmpty(json)) {
            mConfigJson = null;
            mConfigBean = null;
            return null;
        }
        if (!json.equals(mConfigJson)) {
            try {
                mConfigBean = new Gson().fromJson(json, ConfigBean.class);
            } catch (Exception e) {
                LogUtils.e("GeekSdk", "广告配置解析失败:" + e.getMessage());
                mConfigBean = null;
            }
            mConfigJson = json;
        }
        return mConfigBean;
    }
}

/*
 * Keeps one process-wide ConfigBean, which is loaded lazily from the JSON stored under
 * KEY_CONFIG_JSON. saveConfig replaces that bean whole and writes it back. The section getters
 * create an empty section on the cached bean when the config lacks it, so callers get defaults
 * rather than null. getStartConfig picks the splash entry that saveConfig uses for the image date.
 * The out-of-app scene methods wrap a switch and its fixed code in a two-key map.
 */
package com.pelvivel.jk.weather.config;

import com.google.gson.Gson;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdImageUtils;
import unnamed.CmsConfigUtils;
import unnamed.PreferenceUtils;

/**
 * The remote config the app runs with: the last one received (kept as JSON in preferences, so it
 * survives restarts), or the defaults of ConfigBean before any arrived.
 */
public class AppConfig {
    public static final String KEY_CONFIG_JSON = "app_config_json";
    /** Keys of the out-of-app scene maps (same as UnlockPopManager's). */
    public static final String CONFIG_BEAN_KEY = "key_config_bean";
    public static final String CONFIG_CODE_KEY = "key_config_code";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AppConfig instance;
    /**
     * Null until the first getConfigBean or saveConfig; those two methods guard it with this
     * object's lock.
     */
    private ConfigBean configBean;

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /** The current config, read from preferences on first use. Never null. */
    public synchronized ConfigBean getConfigBean() {
        if (configBean == null) {
            String json = null;
            try {
                json = PreferenceUtils.getString(KEY_CONFIG_JSON, null);
            } catch (Exception e) {
                // no context yet: run with the defaults
            }
            if (json != null) {
                try {
                    // Malformed JSON leaves configBean null, which falls through to a new default
                    // bean below, so one bad stored value does not keep the app from starting.
                    configBean = new Gson().fromJson(json, ConfigBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (configBean == null) {
                configBean = new ConfigBean();
            }
        }
        return configBean;
    }

    /** Makes a received config current and stores it with its version and splash image date. */
    public synchronized void saveConfig(ConfigBean bean) {
        if (bean == null) {
            return;
        }
        // The cache is replaced before the write so that getStartConfig below reads the new bean.
        configBean = bean;
        PreferenceUtils.putString(KEY_CONFIG_JSON, new Gson().toJson(bean));
        if (bean.configVersion != null) {
            CmsConfigUtils.saveCmsConfigVersion(bean.configVersion);
        }
        // Only an open entry with an image URL can supply the date; with none, the stored image
        // date stays as it was.
        ConfigBean.StartConfigBean start = getStartConfig();
        if (start != null && start.imageShowDeadline != null) {
            AdImageUtils.saveImageDate(start.imageShowDeadline);
        }
    }

    /** Whether a config from the server was ever stored (else the defaults are in use). */
    public boolean hasRemoteConfig() {
        try {
            // Reads preferences each time instead of the cache, so a default bean held in memory
            // does not count as remote.
            return PreferenceUtils.getString(KEY_CONFIG_JSON, null) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public ConfigBean.GlobalConfigBean getGlobalConfigBean() {
        ConfigBean bean = getConfigBean();
        // Filling the gap on the cached bean means later calls return this same object until a
        // saveConfig replaces the bean.
        if (bean.global_config == null) {
            bean.global_config = new ConfigBean.GlobalConfigBean();
        }
        return bean.global_config;
    }

    public ConfigBean.OpenConfigBean getOpenConfigBean() {
        ConfigBean bean = getConfigBean();
        if (bean.openConfig == null) {
            bean.openConfig = new ConfigBean.OpenConfigBean();
        }
        return bean.openConfig;
    }

    public ConfigBean.ExternalScenarioConfigBean getExternalScenarioConfigBean() {
        ConfigBean bean = getConfigBean();
        if (bean.externalScenarioConfig == null) {
            bean.externalScenarioConfig = new ConfigBean.ExternalScenarioConfigBean();
        }
        return bean.externalScenarioConfig;
    }

    /** The first open splash image entry, or null. */
    public ConfigBean.StartConfigBean getStartConfig() {
        List<ConfigBean.StartConfigBean> list = getConfigBean().startConfig;
        if (list == null) {
            return null;
        }
        // List order decides: with [closed A, open B without imageUrl, open C] the result is C.
        for (ConfigBean.StartConfigBean item : list) {
            if (item != null && item.isOpen && item.imageUrl != null) {
                return item;
            }
        }
        return null;
    }

    public boolean isAllUserWallPager() {
        return getGlobalConfigBean().isAllUserWallPager();
    }

    public boolean isOpenBaiduInfo() {
        return getGlobalConfigBean().isOpenBaiduInfo();
    }

    /**
     * Builds a fresh map per call, so a caller may change it without touching the config or other
     * callers.
     */
    private static Map<String, Object> scene(ConfigEntity entity, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put(CONFIG_BEAN_KEY, entity);
        map.put(CONFIG_CODE_KEY, code);
        return map;
    }

    /**
     * Each scene method pairs one field of the external-scenario section with a fixed code string,
     * after that section has been created if missing.
     */
    public Map<String, Object> getOutSceneClearMemory() {
        return scene(getExternalScenarioConfigBean().clearMemory, "ES300020201123002");
    }

    public Map<String, Object> getOutSceneWeatherAlert() {
        return scene(getExternalScenarioConfigBean().WeatherAlert, "ES300020201127006");
    }

    public Map<String, Object> getOutSceneClothesAlert() {
        return scene(getExternalScenarioConfigBean().ClothesAlert, "ES300020201123007");
    }

    public Map<String, Object> getOutSceneUmbrellaAlert() {
        return scene(getExternalScenarioConfigBean().UmbrellaAlert, "ES300020201123008");
    }

    public Map<String, Object> getOutSceneCarWashAlert() {
        return scene(getExternalScenarioConfigBean().CarWashAlert, "ES300020201123009");
    }

    public Map<String, Object> getOutSceneUVRaysAlert() {
        return scene(getExternalScenarioConfigBean().UVRaysAlert, "ES300020201123010");
    }

    public Map<String, Object> getOutSceneWeatherForecast() {
        return scene(getExternalScenarioConfigBean().WeatherForecast, "ES300020201123011");
    }

    public Map<String, Object> getOutSceneDeskInteractionAd() {
        return scene(getExternalScenarioConfigBean().DeskInteractionAd, "EX300020210521001");
    }
}

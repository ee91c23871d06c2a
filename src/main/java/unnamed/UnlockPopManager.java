/*
 * Decides, on each screen unlock, whether an out-of-app scene popup may be shown, using eight
 * scene configs from AppConfig and counters kept in MMKV. A persistent unlock counter is matched
 * against each open scene's unlock_show_interval. tryShowUnlockPop runs a chain of checks,
 * advances the counter on most refusals, and resets it to 1 and retries once it passes every
 * scene's value. Per-scene daily show counts, the last show timestamp and a stored interval in
 * minutes then gate the matched scene, and daily counts are cleared when the stored timestamp is
 * not today.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.constant.DeskTopScene;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.xiaoniuhy.calendar.SdkCore;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UnlockPopManager {

    public static final String SHOW_TIMES_KEY = "key_showtimes";
    public static final String SHOW_TIMESTAMP_KEY = "key_showtimestamp";
    public static final String NEXT_SHOW_INTERVAL_KEY = "key_nextshow_interval";
    public static final String CONFIG_BEAN_KEY = "key_config_bean";
    public static final String CONFIG_CODE_KEY = "key_config_code";


    /**
     * Volatile, so a thread that sees it non-null through the double-checked getInstance also sees
     * a fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    public volatile static UnlockPopManager INSTANCE;

    public static Disposable disposable;

    public static UnlockPopManager getInstance() {
        if (INSTANCE == null) {
            // The lock is SdkCore.class rather than this class. The second null check inside it
            // stops two racing threads from each creating an instance.
            synchronized (SdkCore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UnlockPopManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 是否在展示间隔内
     */
    public boolean isInShowInterval(ConfigEntity configEntity) {
        long showTimestamp = MmkvUtil.getLong(UnlockPopManager.SHOW_TIMESTAMP_KEY, 0L);
        boolean flag = false;
        // The stored interval is in minutes. For example, 30 becomes 1,800,000 ms, so a show 10
        // minutes ago (600,000 ms elapsed) is still inside it. A missing value gives 0, which
        // yields false for any non-negative elapsed time.
        long openLockInterval = MmkvUtil.getInt(UnlockPopManager.NEXT_SHOW_INTERVAL_KEY, 0) * 60 * 1000;
        if (openLockInterval > (System.currentTimeMillis() - showTimestamp)) {
            flag = true;
            Log.e("LOCKTIMES", "两次的时间间隔：" + (System.currentTimeMillis() - showTimestamp));
        }
        return flag;
    }

    /**
     * 是否在新用户屏蔽期内屏蔽分钟数
     */
    public boolean isInNewUserBlock(int minutes) {
        long firstInstallTime = PreferenceUtils.getLong(Constants.FIRST_INSTALL_TIME, 0L);
        // Minutes are converted to milliseconds: 60 gives 3,600,000, so an install 20 minutes ago
        // (1,200,000 ms) is still blocked. With no stored install time, the default 0 makes the
        // elapsed time the whole clock value, so the block does not apply.
        long showTimestamp = minutes * 60 * 1000;
        return showTimestamp > (System.currentTimeMillis() - firstInstallTime);
    }


    /**
     * 几次开屏是否已经超过各scene的最大unlock次数(若有关闭的子scene忽略)
     */
    public boolean isUnlockTimesAboveMax(int unlockTime) {
        // Takes the largest unlock_show_interval among open scenes only. With none open it stays
        // 0, and any positive count counts as above it.
        int maxUnlockAnd = 0;
        List<Map<String, Object>> listConfigs = getOutSceneConfigs();
        for (Map<String, Object> configMap : listConfigs) {
            if (configMap != null && configMap.get(CONFIG_BEAN_KEY) != null && NumberUtils.getInteger(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).attributeMap.unlock_show_interval) > maxUnlockAnd
                    && ((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).isOpen) {
                maxUnlockAnd = NumberUtils.getInteger(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).attributeMap.unlock_show_interval);
            }
        }
        return unlockTime > maxUnlockAnd;
    }

    /**
     * 尝试弹窗
     */
    public void tryShowUnlockPop() {
        // The counter defaults to 1 here, so the first unlock matches scenes whose interval is 1.
        int unlockTime = MmkvUtil.getInt("key_unlock_pop_times", 1);
        Log.e("LOCKTIMES", "unlockTimes值为：" + unlockTime);
        // Unlike the other helpers, this maximum also counts closed scenes.
        int maxInterval = getMaxUnlockInterval(unlockTime);

        //仅当最大间隔不为0时，才进行下步筛选
        if (maxInterval == 0) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "最大次数是0，不展示");
            return;
        }

        //若所有开关都关闭，不依次开屏触发所有scene开关都关闭
        if (!hasOpenOutScene()) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "所有外部场景都关闭，不展示");
            return;
        }

        //当前开屏次数超过所有scene最大间隔,开屏次数重置，并重试
        if (isUnlockTimesAboveMax(unlockTime)) {
            // At 1, a reset would change nothing and the retry would recurse forever, so the
            // counter is advanced instead. Example: with open scenes at intervals 3 and 5 and a
            // counter of 6, 6 > 5, so the counter becomes 1 and the call repeats; if no open scene
            // has interval 1, that pass advances the counter to 2.
            if (unlockTime <= 1) {
                incrementUnlockPopTimes();
                Log.e("LOCKTIMES", "打开的场景没有可匹配的开屏次数，不展示");
                return;
            }
            MmkvUtil.saveInt("key_unlock_pop_times", 1);
            tryShowUnlockPop();
            return;
        }

        //获取各scene的配置
        Map<String, Object> configMapCur = findConfigByUnlockTimes(unlockTime);
        if (configMapCur == null) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "当前screenOn次数没有匹配到配置项");
            return;
        }
        ConfigEntity configEntityCur = (ConfigEntity) configMapCur.get(CONFIG_BEAN_KEY);
        String sceneCode = (String) configMapCur.get(CONFIG_CODE_KEY);


            //不是同一天，重置后重试
            if (!AdsUtils.isTodayByTimeStamp(MmkvUtil.getLong(SHOW_TIMESTAMP_KEY, System.currentTimeMillis()))) {
                //开屏次数重置为1
                MmkvUtil.saveInt("key_unlock_pop_times", 1);
                //重置当前场景展示次数为0
                int sceneCodeTimes = 0;
                // Reached when the stored show timestamp is not today; a missing timestamp
                // defaults to now and counts as today. Every scene's daily count is cleared.
                MmkvUtil.saveInt(configEntityCur.switcherName + SHOW_TIMES_KEY, sceneCodeTimes);
                for (Map<String, Object> configMap : getOutSceneConfigs()) {
                    if (configMap != null && configMap.get(CONFIG_BEAN_KEY) != null) {
                        MmkvUtil.saveInt(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).switcherName + SHOW_TIMES_KEY, sceneCodeTimes);
                    }
                }
                //重置展示时间戳为当前时间
                long showTimeStamp = System.currentTimeMillis();
                // Storing the current time before the retry means the retried call passes the
                // same-day check and does not re-enter this branch. Matching then starts again
                // from a counter of 1.
                MmkvUtil.saveLong(SHOW_TIMESTAMP_KEY, showTimeStamp);
                // 进行下次筛选
                tryShowUnlockPop();
                return;
            }


        //当前场景没找到配置
        if (configEntityCur == null) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "当前screenOn次数没有匹配到配置项");
            return;
        }

        //应用外开关关闭不展示
        if (!AppConfigHelper.isOpenOutScenes(configEntityCur)) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "当前应用外配置开关关闭不展示");
            return;
        }

        //新用户屏蔽时间配置不展示
        if (isInNewUserBlock(NumberUtils.getInteger(configEntityCur.attributeMap.new_user_block_minutes))) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "新用户屏蔽配置分钟数内不展示");
            return;
        }

        //超过配置最大数
        if (!isUnderDailyLimit(configEntityCur)) {
            incrementUnlockPopTimes();
            Log.e("LOCKTIMES", "超过每天配置最大数");
            return;
        }

        //两次展示间隔在配置时间以内
        if (isInShowInterval(configEntityCur)) {
            Log.e("LOCKTIMES", "两次弹窗时间间隔在配置时间以内，不展示");
            return;
        }
    }

    public boolean hasOpenOutScene() {
        int count = 0;
        List<Map<String, Object>> listConfigs = getOutSceneConfigs();
        for (Map<String, Object> configMap : listConfigs) {
            if (configMap != null && (ConfigEntity) configMap.get(CONFIG_BEAN_KEY) != null && ((ConfigEntity) configMap.get(UnlockPopManager.CONFIG_BEAN_KEY)).isOpen) {
                // Set to 1 rather than incremented, so the result is true when at least one
                // non-null scene is open.
                count = 1;
            }
        }
        return count == 1;
    }

    /**
     * 获取SCENE配置列表
     */
    public List<Map<String, Object>> getOutSceneConfigs() {
        // The list order is fixed, and callers check each map and its config bean for null.
        // findConfigByUnlockTimes keeps the last match, so later entries win ties.
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> configMapIntExtCleanMemory = AppConfig.getInstance().getOutSceneClearMemory();
        Map<String, Object> configMapIntExtWeatherAlert = AppConfig.getInstance().getOutSceneWeatherAlert();
        Map<String, Object> configMapIntExtClothing = AppConfig.getInstance().getOutSceneClothesAlert();
        Map<String, Object> configMapIntExtUmbrella = AppConfig.getInstance().getOutSceneUmbrellaAlert();
        Map<String, Object> configMapIntExtCarWashAlert = AppConfig.getInstance().getOutSceneCarWashAlert();
        Map<String, Object> configMapIntExtUVRaysAlert = AppConfig.getInstance().getOutSceneUVRaysAlert();
        Map<String, Object> configMapIntExtWeatherForecast = AppConfig.getInstance().getOutSceneWeatherForecast();
        Map<String, Object> configMapIntExtDeskInteractionAd = AppConfig.getInstance().getOutSceneDeskInteractionAd();
        list.add(configMapIntExtCleanMemory);
        list.add(configMapIntExtWeatherAlert);
        list.add(configMapIntExtClothing);
        list.add(configMapIntExtUmbrella);
        list.add(configMapIntExtCarWashAlert);
        list.add(configMapIntExtUVRaysAlert);
        list.add(configMapIntExtWeatherForecast);
        list.add(configMapIntExtDeskInteractionAd);
        return list;
    }

    /**
     * 是否小于每日最大次数
     */
    public boolean isUnderDailyLimit(ConfigEntity configEntity) {
        // The per-scene count is stored under switcherName plus SHOW_TIMES_KEY and defaults to 0.
        // With a day_show_limit of 3, counts 0 to 2 pass and 3 fails.
        return MmkvUtil.getInt(configEntity.switcherName + SHOW_TIMES_KEY, 0) < NumberUtils.getInteger(configEntity.attributeMap.day_show_limit);
    }

    /**
     * 开屏次数加1
     */
    public void incrementUnlockPopTimes() {
        // Defaults to 0 here, unlike the 1 used in tryShowUnlockPop, so a missing counter becomes
        // 1.
        int unlockTimeOldValue = MmkvUtil.getInt("key_unlock_pop_times", 0);
        MmkvUtil.saveInt("key_unlock_pop_times", unlockTimeOldValue + 1);
    }


    /**
     * 获取展示场景弹窗的最大间隔
     */
    public int getMaxUnlockInterval(int unlockTime) {
        // Returns the largest interval over all non-null scenes, open or closed, and 0 if none is
        // positive.
        int maxUnlock = 0;
        List<Map<String, Object>> listConfigs = getOutSceneConfigs();
        for (Map<String, Object> configMap : listConfigs) {
            if (configMap != null && (ConfigEntity) configMap.get(CONFIG_BEAN_KEY) != null && NumberUtils.getInteger(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).attributeMap.unlock_show_interval) > maxUnlock) {
                maxUnlock = NumberUtils.getInteger(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).attributeMap.unlock_show_interval);
            }
        }
        return maxUnlock;
    }


    /**
     * 根据各scene的unlock次数规则匹配界面展示配置
     */
    public Map<String, Object> findConfigByUnlockTimes(int unlock) {
        // Scanning continues after a match, so when two open scenes share an interval, the later
        // one in getOutSceneConfigs order is returned. The result is null when none match.
        Map<String, Object> configEntityCur = null;
        List<Map<String, Object>> listConfigs = getOutSceneConfigs();
        for (Map<String, Object> configMap : listConfigs) {
            if (configMap != null && (ConfigEntity) configMap.get(CONFIG_BEAN_KEY) != null && NumberUtils.getInteger(((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).attributeMap.unlock_show_interval) == unlock
                    && ((ConfigEntity) configMap.get(CONFIG_BEAN_KEY)).isOpen) {
                configEntityCur = configMap;
            }
        }
        return configEntityCur;
    }

    /**
     * 根据sceneCode获取场景名称
     */
    public int getSceneNameById(String sceneCode) {
        // Starts from the ERRORSCENE value, which is returned when no listed scene id equals the
        // code.
        int scene = DeskTopScene.ERRORSCENE.getName();
        if (TextUtils.equals(sceneCode, DeskTopScene.ClearMemory.getId())) {
            scene = DeskTopScene.ClearMemory.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.WeatherAlert.getId())) {
            scene = DeskTopScene.WeatherAlert.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.ClothesAlert.getId())) {
            scene = DeskTopScene.ClothesAlert.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.UmbrellaAlert.getId())) {
            scene = DeskTopScene.UmbrellaAlert.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.CarWashAlert.getId())) {
            scene = DeskTopScene.CarWashAlert.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.UVRaysAlert.getId())) {
            scene = DeskTopScene.UVRaysAlert.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.WeatherForecast.getId())) {
            scene = DeskTopScene.WeatherForecast.getName();
        } else if (TextUtils.equals(sceneCode, DeskTopScene.DeskInteractionAd.getId())) {
            scene = DeskTopScene.DeskInteractionAd.getName();
        }
        return scene;
    }
}

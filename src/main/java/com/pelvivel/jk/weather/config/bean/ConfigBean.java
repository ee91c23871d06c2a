/*
 * Holds a remote configuration payload as plain public fields that Gson fills in, guided by its
 * SerializedName annotations. The outer class groups a version string, a prediction list, global
 * switches, open and start configs, and external-scenario entries. GlobalConfigBean turns numeric
 * and string switches into boolean predicates by comparing against 1 or "1", and several of those
 * predicates also write the raw value to LogUtils on each call. OpenConfigBean and
 * ExternalScenarioConfigBean bind each ConfigEntity field to an opaque JSON key, so the key
 * string, not the Java name, decides what gets filled. No method changes state; each predicate
 * only reads fields.
 */
package com.pelvivel.jk.weather.config.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quatatec.adengine.http.utils.LogUtils;

import java.util.List;

/**
 * Fields without SerializedName are matched by their exact Java names under Gson's default field
 * naming, so renaming global_config, openConfig or startConfig would stop them from being filled.
 */
public class ConfigBean {

    /**
     * Starts as "0", so a payload without configVersion still yields a non-null version string
     * when the object is built through the implicit no-argument constructor.
     */
    public String configVersion = "0";

    /**
     * Entries use the AttributeMapBean type nested in ConfigEntity; the list stays null when the
     * payload omits this key.
     */
    public List<ConfigEntity.AttributeMapBean> prediction;

    public GlobalConfigBean global_config;

    public OpenConfigBean openConfig;

    public List<StartConfigBean> startConfig;
    public ExternalScenarioConfigBean externalScenarioConfig;


    /**
     * Switch fields hold 0/1 flags whose meaning is fixed by the predicates below. Watch the
     * polarity: isOpenNews and isOpenKeepLive are true when the flag is anything but 1, while the
     * other predicates require exactly 1.
     */
    public static class GlobalConfigBean {
        public int adOverdueTime;
        /**
         * 1：显示，0：隐藏
         */
        public int manufacturer_shield = 1;
        /**
         * 是否开启静默保活 1：关闭  0：开启
         */
        public int open_keeplive = 1;
        /**
         * The default of 1 makes isOpenMidasLockScreen return true when the payload has no
         * open_media_screen key.
         */
        public int open_media_screen = 1;
        //是否开启媒体锁屏 ,1:普通壁纸滑动锁屏,0:动画锁屏
        public int new_lock_screen = 0;
        //开厂商锁屏，0关闭壁纸，开锁屏；1开壁纸，关锁屏
        public int wallpagerSwitch = 1;
        //OPPO包名的开关0关闭，1开启
        public int oppoPackageName = 1;
        //华为广告（欢迎页广告和锁屏广告）开关0关闭，1开启
        public int huaweiAdSwitch = 0;
        //华为锁屏开关0关闭，1开启
        public int huaweiLockScreenSwitch = 0;
        //华为外部场景开关0关闭，1开启
        public int huaweiOutSceneSwitch = 0;
        //0关闭新用户首刷广告，1开启新用户首刷广告
        public int new_user_ad_switch = 0;
        //清除结果页显示广告，0不显示，1显示广告
        public int clean_result_page_show_ad = 1;
        //二楼开关，0关闭，1开启
        public int home_second_floor_switch = 0;
        /**
         * 1:新充值   0：老充值
         */
        public int recharge_old_or_new;
        public String midas_scene_deskad;
        public String midas_scene_lockscreen;
        public String midas_scene_outscene;
        /**
         * 资讯和日历开关 0:开启；1:关闭
         */
        public int open_news;

        /**
         * 外部场景全屏开关 1:开启；0:关闭
         */
        public int switch_external_full_screen;

        public int process_startup_report = 0;//进程启动上报开关,1：开，0：关

        /**
         * 新闻是否打开
         */
        public boolean isOpenNews() {
            // Inverted check: open_news defaults to 0, so news counts as open unless the payload
            // sends exactly 1, and any other value, such as 2, also counts as open.
            return 1 != open_news;
        }

        /**
         * Plain getters return the raw int rather than a boolean, leaving callers to compare it
         * against 1 themselves.
         */
        public int getClean_result_page_show_ad() {
            return clean_result_page_show_ad;
        }

        public boolean isOpenSwitchExternalFullScreen() {
            // Each call writes the current flag to LogUtils before returning, so this predicate
            // and the others that log are not free of side effects.
            LogUtils.w("dkk", "===>> switch_external_full_screen = " + switch_external_full_screen);
            return 1 == switch_external_full_screen;
        }

        public int getProcessStartupReport() {
            return process_startup_report;
        }

        /**
         * 华为广告（欢迎页广告和锁屏广告）开关
         */
        public boolean isOpenHuaweiAdSwitch() {
            LogUtils.w("dkk", "===>> huaweiAdSwitch = " + huaweiAdSwitch);
            return 1 == huaweiAdSwitch;
        }

        public boolean isOpenSecondFloor() {
            return 1 == home_second_floor_switch;
        }

        public boolean isOpenManufacturerShield() {
            return 1 == manufacturer_shield;
        }

        public boolean isNewRecharge() {
            // recharge_old_or_new has no initializer, so a missing key leaves 0 and this returns
            // false, meaning the old recharge flow.
            LogUtils.w("zjh", "===>> recharge_old_or_new = " + recharge_old_or_new);
            return 1 == recharge_old_or_new;
        }

        /**
         * Kept as a string, unlike the int switches. TextUtils.equals handles null, so null, "0"
         * or "true" all yield false and only the exact string "1" yields true.
         */
        public String double_open_screen_switch = "0";
        public boolean isDoubleOpenScreenSwitch(){
            return TextUtils.equals(double_open_screen_switch, "1");
        }


        /**
         * 是否开了 wallpager
         */
        public boolean isOpenWallPagerSwitch() {
            //1 : 动态开启  0：静态关闭
            LogUtils.w("dkk", "===>> open_media_screen = " + wallpagerSwitch);
            return 1 == wallpagerSwitch;
        }

        /**
         * 是否开了保活
         */
        public boolean isOpenKeepLive() {
            //1 ： 静态关闭；  <1 动态开启
            LogUtils.w("dkk", "===>> open_keeplive = " + open_keeplive);
            // Inverted like isOpenNews: the field starts at 1, so keep-alive reads as off unless
            // the payload sends a different value, such as 0, which returns true.
            return 1 != open_keeplive;
        }

        /**
         * 1：广百度资讯
         */
        public int information_type;

        /**
         * information_type defaults to 0, so a missing key returns false.
         */
        public boolean isOpenBaiduInfo() {
            LogUtils.w("dkk", "===>> information_type = " + information_type);
            return 1 == information_type;
        }

        /**
         * 媒体锁屏_普通壁纸滑动
         */
        public boolean isOpenMidasLockScreenNew() {
            //1：普通壁纸滑动  0： 动画锁屏
            LogUtils.w("dkk", "===>> open_media_screen = " + new_lock_screen);
            // new_lock_screen defaults to 0, so this is false when the key is absent, while
            // isOpenMidasLockScreen defaults to true. Nothing here makes the two lock-screen
            // predicates exclusive, so both can be true at once.
            return 1 == new_lock_screen;
        }

        /**
         * 是否开启 日历
         */
        public int open_calendar;

        /**
         * open_calendar defaults to 0, so the calendar reads as closed unless the payload sends
         * exactly 1. This is the opposite default to isOpenNews.
         */
        public boolean isOpenCalendar() {
            return 1 == open_calendar;
        }

        /**
         * 媒体锁屏_动画锁屏
         */
        public boolean isOpenMidasLockScreen() {
            //1 ： 动画锁屏  0 ：普通壁纸
            LogUtils.w("dkk", "===>> open_media_screen = " + open_media_screen);
            return 1 == open_media_screen;
        }


        /**
         * Display strings copied from the payload; each stays null when its key is absent, so
         * callers need a null check before use.
         */
        public String customer_service_qq;
        public String customer_service_qq_key;
        public String customer_service_wechat;
        public String company_name;
        public String official_website;
        public String privacy_policy;
        public String weather_data_source;
        public String user_agreement;

        public int unlocatin_limit_days;

        /**
         * 展示广告设置间隔时长，单位秒
         */
        public int open_ad_display_interval;

        /**
         * Refresh and timing values arrive as raw ints. This class does no unit conversion or
         * range check, so zero or negative values pass through unchanged.
         */
        public int weather_refresh_time;
        public int config_refresh_time;
        public int ad_refresh_time;
        public int protocolVersion;

        public int deskInsertTime;
        public int deskPushTime;

        public int wallpager_type;

        /**
         * wallpager_type defaults to 0, so a missing key returns false.
         */
        public boolean isAllUserWallPager() {
            LogUtils.w("zjh", "===>> wallpager_type = " + wallpager_type);
            return 1 == wallpager_type;
        }
    }

    /**
     * Dictionary-style code/value pair exposed through both public fields and accessors; the
     * setters only assign, with no validation.
     */
    public static class StaticConfigBean {

        public String dictCode;
        public String dictValue;

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }

    public static class StartConfigBean {

        public String attributeCode;
        /**
         * The JSON key attributeValue is read into imageUrl, so the payload's value for that key
         * must be the image URL; renaming the Java field does not change this mapping.
         */
        @SerializedName("attributeValue")
        public String imageUrl;
        public String imageShowDeadline;
        /**
         * Gson binds this from the JSON key isOpen itself, because field-based binding does not
         * strip the is prefix the way bean accessors would.
         */
        public boolean isOpen;
        public int deviceType;
        public int imageWidth;
        public int imageHeight;
        public String switcherName;

    }

    /**
     * Each scenario entry is keyed by an opaque code in SerializedName. A code absent from the
     * payload leaves that field null, so each entry must be null-checked on its own.
     */
    public static class ExternalScenarioConfigBean {

        @SerializedName("ES300020201127006")
        public ConfigEntity WeatherAlert;//天气预警
        @SerializedName("ES300020201123006")
        public ConfigEntity apkUnInstall;//应用卸载
        @SerializedName("ES300020201123005")
        public ConfigEntity apkInstall;//应用安装
        @SerializedName("ES300020201123004")
        public ConfigEntity batteryChargeFinish;//充电完成
        @SerializedName("ES300020201123003")
        public ConfigEntity batteryCharging;//充电中
        @SerializedName("ES300020201123002")
        public ConfigEntity clearMemory;//清理内存
        @SerializedName("ES300020201123011")
        public ConfigEntity WeatherForecast;//天气预报
        @SerializedName("ES300020201123010")
        public ConfigEntity UVRaysAlert;//紫外线预警
        @SerializedName("ES300020201123009")
        public ConfigEntity CarWashAlert;//洗车预警
        @SerializedName("ES300020201123008")
        public ConfigEntity UmbrellaAlert;//雨伞预警
        @SerializedName("ES300020201123007")
        public ConfigEntity ClothesAlert;//着衣预警
        @SerializedName("EX300020210521001")
        public ConfigEntity DeskInteractionAd;//桌面交互弹窗
    }

    /**
     * Same binding rule as the scenario entries: the code strings are the contract with the
     * payload. Gson rejects a class in which two fields map to one JSON name, so each code must
     * stay unique within this class.
     */
    public static class OpenConfigBean {
        @SerializedName("AD200020200608007")
        public ConfigEntity adLock;//锁屏右侧
        @SerializedName("IP19111501051408148841443514140000")
        public ConfigEntity cm_games;
        /**
         * 审核模式开关
         */
        @SerializedName("OP100020201121001")
        public ConfigEntity open_examine;
        @SerializedName("OP200020200609001")
        public ConfigEntity operate_info;
        /**
         * 综合分析
         */
        @SerializedName("OP200020200615001")
        public ConfigEntity operate_detail15_info;

        @SerializedName("OP100020200605002")
        public ConfigEntity configSwitchTabMarket;//换肤

        @SerializedName("TAB100020210315001")
        public ConfigEntity configSwitchClean;//清理tab
        @SerializedName("TAB100020210315002")
        public ConfigEntity configSwitchAirQuality;//空气质量
        @SerializedName("TAB100020210414001")
        public ConfigEntity configSwitchNewsTab;//主页新闻tab
        @SerializedName("OP200020200710001")
        public ConfigEntity configSwitchNewsAirQuality;//资讯页空气质量
        @SerializedName("OP200020200703001")
        public ConfigEntity configSwitchTabVideo;//短视频

        @SerializedName("OP200020201228003")
        public ConfigEntity configSwitchKeepAliveNew;

        @SerializedName("OP200020201228002")
        public ConfigEntity configSwitchNonePermission;

        @SerializedName("OP200020201228001")
        public ConfigEntity configSwitchWallPaper;

        @SerializedName("CL100020210409001")
        public ConfigEntity configCleanFunctionsSwitch;



        /**
         * These bottom-slot entries share a code prefix and differ only in trailing digits, so a
         * one-digit slip in a code quietly points a field at another slot's data.
         */
        @SerializedName("AD200020200304004")
        public ConfigEntity ad_day15_detail_bottom;
        @SerializedName("AD200020200304003")
        public ConfigEntity ad_air_fifteen_bottom;
        @SerializedName("AD200020200304002")
        public ConfigEntity ad_air_healthy_bottom;
        @SerializedName("AD200020200304005")
        public ConfigEntity ad_left_city_bottom;
        @SerializedName("AD200020200304001")
        public ConfigEntity ad_life_bottom;
        @SerializedName("AD200020200709001")
        public ConfigEntity configSwitchKeepAlive;//####保活S
        @SerializedName("AD200020200709002")
        public ConfigEntity configSwitchKeepLock;//####保活L
        @SerializedName("OP200020200310002")
        public ConfigEntity operate_right_top_newversion; // 天气 右上角水球图标(2.0)
        @SerializedName("OP200020200310001")
        public ConfigEntity operate_floating_window_newversion; // 浮框（2.0）
        @SerializedName("ID19070811041425106121122405020000")
        public ConfigEntity ad_aqi_life; // 空气质量农历-逆
        @SerializedName("IP19081611048884281271447561000000")
        public ConfigEntity ad_hour24_day15; // 24小时趋势中嵌入的广告SDK
        @SerializedName("IP19090401051408306911554501840000")
        public ConfigEntity ad_day15_detail; //15天趋势详情列表
        @SerializedName("IP19090211047425179041622197780000")
        public ConfigEntity ad_live_weather; //穿衣指数模块
        @SerializedName("IP19090701051408277041612012920000")
        public ConfigEntity ad_video2; //   壁纸Tab底部
        @SerializedName("IP19090701051408277041428064650000")
        public ConfigEntity ad_main_left_down; // 底部大框
        @SerializedName("IP19070901051408304871022541340000")
        public ConfigEntity ad_info4; // 资讯列表中的第5条位置
        @SerializedName("IP19070901051408304871022170090000")
        public ConfigEntity ad_info3; //资讯列表中的第3条信息流
        @SerializedName("IP19070901051408304871022032810000")
        public ConfigEntity ad_info2; // 资讯列表中的第2条信息流
        @SerializedName("IP19070901051408304871021333730000")
        public ConfigEntity ad_info1; // 信息流广告
        @SerializedName("IP19090701051408277041612448090000")
        public ConfigEntity ad_info5; // webview页面详情页底部
        @SerializedName("IP19110211035794191291518561400000")
        public ConfigEntity ad_infomaitons; //空气质量详情资讯建档

        /**
         * 桌面记录广告
         */
        @SerializedName("IP19111900019201165721347291260000")
        public ConfigEntity operate_desk_interaction;
        /**
         * 首页金币
         */
        @SerializedName("ID19090201051408018071944153800000")
        public ConfigEntity operate_right_top; // 天气 右上角水球图标
        /**
         * 首页右上角任务按钮广告
         */
        @SerializedName("ID19092501051408042681045204480000")
        public ConfigEntity operate_home_right_top;
        /**
         * 桌面广告
         */
        @SerializedName("ID19101201051408086831635146720000")
        public ConfigEntity ad_home_interaction;
        /**
         * 插屏懂用
         */
        @SerializedName("ID19101201051408086831650234460000")
        public ConfigEntity ad_desktop_interaction;
        /**
         * 受控锁屏==>主题
         */
        @SerializedName("IP19111401051408148842130063420000")
        public ConfigEntity operate_tab_screen;


        /**
         * Hot and cold splash are separate keys, so each start type can be configured, or left
         * null, on its own.
         */
        @SerializedName("AD200020200327001")
        public ConfigEntity adHotSplash;//热启动

        @SerializedName("IP19070801051408093330944156320000")
        public ConfigEntity adColdSplash;//冷启动


        @SerializedName("ID19071801051408052681842536550000")
        public ConfigEntity operate_leftdown; // 首页右下角冰墩墩
        @SerializedName("ID19071801051408052681843288820000")
        public ConfigEntity operate_typhoon; // 首页左上角台风

        @SerializedName("ID19070501051408086222139064030000")
        public ConfigEntity operate_aqi_life; // 空气质量生活建议

        @SerializedName("ID19070501051408086222139064040000")
        public ConfigEntity operate_calender; // 日历频道页未来天气


        @SerializedName("ID19080901051408299551530006490000")
        public ConfigEntity qrcode_share;//一键分享

        @SerializedName("ID19090601051408277041636350970000")
        public ConfigEntity operate_voice_up;//语音弹框

        @SerializedName("ID19101201051408086831715127940000")
        public ConfigEntity operate_floating_window;//浮框

        @SerializedName("YQ100020210128001")
        public ConfigEntity configOpenYiQing;//疫情

    }

}

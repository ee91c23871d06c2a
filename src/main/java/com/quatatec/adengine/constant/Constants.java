/*
 * Holds process-wide ad settings: a few numeric defaults, mutable static fields for the context,
 * location, market, product and user state, and nested interfaces of fixed codes for request
 * states, ad network types, ad styles, self-run ad kinds and preference keys. The mutable fields
 * start at an empty string or -1 as an "unset" mark. They are plain statics shared by every
 * reader, so the last assignment wins for the whole process.
 */
package com.quatatec.adengine.constant;

import android.content.Context;

public class Constants {
    /**
     * Static final int with a literal value, so it is inlined into the classes that use it, like
     * the two defaults below.
     */
    public static final int TEXT_CHAIN_SINGLE_LINE_MAX_TEXT_COUNT = 21;
    public static final int FLIP_DEFAULT_INTERVAL = 3;
    public static final int DEFAULT_HOME_PUSH_FLOAT_DELAY_SHOW_TIME = 5;
    /**
     * A static reference keeps whatever Context is stored here reachable for as long as it stays
     * assigned.
     */
    public static Context mContext;
    public static String latitude = "";
    public static String longitude = "";
    public static String province = "";
    public static String city = "";
    /**
     * -1 marks a bid that has not been set, since the field is an int and can't be null.
     */
    public static int bid = -1;
    public static String marketName = "";
    public static long userActive = -1;
    public static String productName = "";
    public static String adPositionId = "";
    /**
     * Unlike the other literal fields this one isn't final, and its value is the same text as its
     * name.
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";
    /**
     * 广告请求状态
     */
    public interface AdReqState {
        /**
         * Only REQ_STARTED (0) and REQ_SUCCESSED (1) are non-negative. -1 means no request yet,
         * and -2 and -3 are the two failure outcomes, so a negative value other than -1 means the
         * request failed.
         */
        int REQ_DEFAULT = -1;
        int REQ_STARTED = 0;
        int REQ_SUCCESSED = 1;
        int REQ_TIMEOUT = -2;
        int REQ_SDK_ERROR = -3;
    }

    /**
     * 广告类型
     */
    public interface AdType {
        /**
         * Lower-case network identifier strings; M_PLAN is the single letter "m".
         */
        String ChuanShanJia = "chuanshanjia";
        String YouLiangHui = "youlianghui";
        String Midas = "midas";
        String Ziyunying = "ziyunying";
        String KuaiShou = "kuaishou";
        String Baidu = "baidu";
        String M_PLAN = "m";
    }


    /**
     * 广告样式
     */
    public interface AdStyle {
        /**
         * Style ids mix upper-case and lower-case forms, so compare them with exact,
         * case-sensitive equality.
         */
        String FEED_TEMPLATE_LAMP = "FEED_TEMPLATE_LAMP";
        String FEED_TEMPLATE = "FEED_TEMPLATE";
        String INSERT_PIC_BIG_178 = "insert_pic_big_178";
        String FEED_SELF_ADAPTION = "feed_self_adaption";
        String CP = "CP";
        String CUSTOM_CP = "CUSTOM_CP_01";
        String FULL_SCREEN_VIDEO = "FULL_SCREEN_VIDEO";
        String REWARD_VIDEO = "REWARD_VIDEO";
        String OPEN_FULL_SCREEN = "open_full_screen";
        String DRAW_INFO_VIDEO = "draw_video";
        // Banner 纯图样式
        String BANNER_PURE_PIC = "banner_pure_pic";
        // 插屏 纯图 大图
        String INSERT_PURE_PIC_BIG = "insert_pure_pic_big";
        // 首页底部悬浮
        String HOME_BOTTOM_FLOAT_ZTYW = "home_bottom_float";
        // 自运营 悬浮 图片
        String FLOAT_YUNYING_PIC = "float_yunying_pic";
        // 自运营 悬浮banner
        String FLOAT_YUNYING_BANNER = "float_yunying_banner";
        // 首页顶部 banner 样式
        String HOME_TOP_BANNER = "home_top_banner";
        //图文链(文字+icon)
        String ICON_TEXT_CHAIN = "icon_text_chain";
        //左边图片右边文字
        String HOME_PIC_LEFT_SMALL = "home_pic_left_small";
        //信息流左侧小图
        String FEED_PIC_LEFT_SMALL_152 = "feed_pic_left_small_152";
        //信息流3小图
        String FEED_PIC_3SMALL_152 = "feed_pic_3small_152";
        //信息流大图
        String FEED_PIC_BIG_178 = "feed_pic_big_178";
        //信息流视频
        String FEED_VIDEO_BIG_178 = "feed_video_big_178";
        //插屏自运营
        String INSERT_PIC_BIG_178_YUNYING = "home_insert_yunying";

        /**
         * 浮窗广告样式
         */
        interface FloatAd {
            /**
             * 首页、通知栏 顶部 自运营
             */
            String FLOAT_HOME_TOP_SELF = "float_home_top_self";
            /**
             * Its value does not follow the FLOAT_..._TOP_SELF pattern of its name; use the
             * literal.
             */
            String FLOAT_NOTIFICATION_TOP_SELF = "float_notification_self";
        }
    }

    public interface AdSelfStyle {
        int SELF_DOWNLOAD = 1;
        int SELF_H5 = 2;
        int DEEPLINK = 3;
    }


    /**
     * Preference key names. Most carry an AD_SDK_ prefix, but the CONFIG_ success keys, the self
     * id list and the Huawei key do not.
     */
    public interface SPUtils {
        String CONFIG_PREV_SUCCESS_DATE = "CONFIG_PREV_SUCCESS_DATE";
        String CONFIG_SUCCESSTIMES = "CONFIG_SUCCESSTIMES";
        String CONFIG_ZYYSUCCESSTIMES = "CONFIG_ZYYSUCCESSTIMES";
        String LATITUDE = "AD_SDK_LATITUDE";
        String LONGITUDE = "AD_SDK_LONGITUDE";
        String CONFIG_INFO = "AD_SDK_CONFIG_INFO";
        String CONFIG_INFO_SELF = "AD_SDK_CONFIG_INFO_SELF";
        String CONFIG_INFO_SELF_ID_LIST = "CONFIG_INFO_SELF_ID_LIST";
        String CONFIG_INFO_SELF_CURRENTTIME = "AD_SDK_CONFIG_INFO_SELF_CURRENTTIME";
        String CONFIG_INFO_SELF_LASTTIME = "AD_SDK_CONFIG_INFO_SELF_LASTTIME";
        String BID="AD_SDK_BID";
        //第一次请求广告时间
        String FIRST_REQUEST_AD_TIME = "AD_SDK_FIRST_REQUEST_AD_TIME";
        String USER_ACTIVE = "AD_SDK_USER_ACTIVE";
        //华为是否开启广告
        String HUAWEI_ISOPEN_AD = "HUAWEI_ISOPEN_AD";
    }
}

package com.quatatec.statistic;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Description  业务埋点统一出口
 */
public class BuriedPointUtils {

    /**
     * The page start and the JSONObject page-end, click and event methods hand their event to
     * NiuDataAPI (the statistics SDK's store); the other tracking methods have an empty body.
     */
    public static final String TAG = "BuriedPoint";


    /**
     * 权限类型
     */
    public interface PermissionType {
        /**
         * 写入外部存储卡
         */
        String WRITE_EXTERNAL_STORAGE = "write_external_storage";

        /**
         * 读取手机
         */
        String READ_PHONE = "read_phone";

        /**
         * 定位权限
         */
        String LOCATION = "location";
    }

    /**
     * 权限结果
     */
    public interface PermissionResult {
        /**
         * 成功授权
         */
        String SUCCESS = "1";

        /**
         * 未授权
         */
        String FAILED = "0";
    }


    /**
     * 页面开始
     *
     * @param pageId
     * @param pageName
     * @param extParams 扩展字段
     */
    public static void trackPageStart(String pageId, String pageName, String extParams) {
        NiuDataAPI.onPageStart(pageId, pageName);
    }

    /**
     * 页面结束
     *
     * @param pageId
     * @param pageName
     * @param extParams 扩展字段
     */
    public static void trackPageEnd(String pageId, String pageName, String extParams) {
    }

    /**
     * 页面结束
     *
     * @param pageId
     * @param pageName
     * @param properties
     */
    public static void trackPageEnd(String pageId, String pageName, JSONObject properties) {
        NiuDataAPI.onPageEnd(pageId, pageName, properties);
    }

    /**
     * 通用事件
     *
     * @param eventId
     * @param eventName
     */
    public static void trackEvent(String eventId, String eventName) {
    }

    /**
     * 点击事件
     *
     * @param eventId
     * @param eventElementId
     * @param extParams      扩展信息
     */
    public static void trackClick(String eventId, String eventElementId, String extParams) {
    }

    /**
     * 点击事件
     *
     * @param eventId
     * @param eventElementId
     * @param properties
     */
    public static void trackClick(String eventId, String eventElementId, JSONObject properties) {
        NiuDataAPI.trackClick(eventId, eventElementId, properties);
    }

    /**
     * 通用事件
     *
     * @param eventId
     * @param eventName
     * @param extParams 扩展信息
     */
    public static void trackEvent(String eventId, String eventName, String extParams) {
    }

    /**
     * 通用事件
     *
     * @param eventId
     * @param eventName
     * @param properties
     */
    public static void trackEvent(String eventId, String eventName, JSONObject properties) {
        NiuDataAPI.trackEvent(eventId, eventName, properties);
    }

    /**
     * 点击按钮事件
     *
     * @param eventId
     * @param eventName
     * @param eventButtonName
     * @param extParams       扩展信息
     */
    public static void trackButtonClick(String eventId, String eventName, String eventButtonName, String extParams) {
    }


    /**
     * 权限
     *
     * @param permissionType  权限类型
     * @param permissionValue 权限值
     */
    public static void trackPermission(String permissionType, String permissionValue) {
    }


    /**
     * These are the adType values for trackAd: 1 request, 2 result, 3 show, 4 click, 5 close.
     * trackAd ignores both of its arguments, so no range is checked.
     */
    public static final int TYPE_AD_REQUEST = 1; //广告请求
    public static final int TYPE_AD_REQUEST_RESULT = 2;//广告返回
    public static final int TYPE_AD_SHOW = 3;//广告曝光
    public static final int TYPE_AD_CLICK = 4; //广告点击
    public static final int TYPE_AD_CLOSE = 5; //广告关闭

    /**
     * 广告埋点
     */
    public static void trackAd(HashMap<String, Object> adParamsMap, int adType) {
    }

}

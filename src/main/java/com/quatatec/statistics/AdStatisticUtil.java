/*
 * Reports ad lifecycle events (show, request, request result, click, close) to NiuDataAPI. Each
 * reporter serializes a ParameterDataBean with Gson and reparses it into a JSONObject; show,
 * request and result go through trackEvent, click and close through trackClick. Callers build the
 * bean with a constructor or getParameterDataBean. Separate helpers format error text and compute
 * slot and floor ids from a list position, using a cycle of 13 items with ads at offsets 0, 4 and
 * 8.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;
import com.quatatec.statistic.NiuDataAPI;

import org.json.JSONObject;

/**
 * Description：广告统计工具类
 */
public class AdStatisticUtil {
    /**
     * A static, non-final string that callers read; any code can reassign it.
     */
    public static String SUCCESS = "成功";

    /**
     * 广告展示
     */
    public static void adShow(ParameterDataBean parameterDataBean) {
        try {
            // Gson omits null fields but keeps empty strings, so fields set to "" are sent as
            // empty keys while unset ones disappear.
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            // Exposure goes through trackEvent with code ad_show.
            NiuDataAPI.trackEvent("ad_show", "广告展示曝光", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an ad request, serialized the same way as adShow.
     */
    public static void adRequest(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            NiuDataAPI.trackEvent("ad_request", "广告请求", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the request outcome; the bean's request_result field carries the status.
     */
    public static void adRequestResult(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            NiuDataAPI.trackEvent("ad_request_result", "广告请求状态", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicks go through trackClick rather than trackEvent.
     */
    public static void adClick(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            NiuDataAPI.trackClick("ad_click", "广告点击", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing an ad is also reported through trackClick.
     */
    public static void adClose(ParameterDataBean parameterDataBean) {
        try {
            String json = new Gson().toJson(parameterDataBean);
            JSONObject jsonObject = new JSONObject(json);
            NiuDataAPI.trackClick("ad_close", "广告关闭", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes "" as ad_position_id, so the key is still sent, empty.
     */
    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_id, String ad_from_source, String ad_agency) {
        return getParameterDataBean(current_page_id, "", ad_id, ad_from_source, ad_agency);
    }

    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_agency) {
        // Uses the no-arg constructor, so ad_type, request_result, ad_title, ad_priority and
        // ad_request_type stay null and Gson leaves them out.
        ParameterDataBean parameterDataBean = new ParameterDataBean();
        parameterDataBean.current_page_id=current_page_id;
        parameterDataBean.ad_position_id=ad_position_id;
        parameterDataBean.ad_id=ad_id;
        parameterDataBean.ad_from_source=ad_from_source;
        parameterDataBean.ad_agency=ad_agency;
        return parameterDataBean;
    }

    /**
     * Field names are the JSON keys sent; none of the constructors here sets ad_type.
     */
    public static class ParameterDataBean {
        /**
         * 广告类型
         */
        public String ad_type;
        /**
         * 请求时状态
         */
        public String request_result;
        /**
         * 广告标题
         */
        public String ad_title;
        /**
         * 当前页面id
         */
        public String current_page_id;
        /**
         * 广告位置id
         */
        public String ad_position_id;
        /**
         * 广告id
         */
        public String ad_id;
        /**
         *  优先级
         */
        public String ad_priority;
        /**
         * ADN来源
         */
        public String ad_agency;
        /**
         * 请求方 广告来源
         */
        public String ad_from_source;
        /**
         * 请求类型
         */
        public String ad_request_type;


        /**
         * The fourth argument is ad_title, not ad_from_source; from source, request type, priority
         * and request result become "".
         */
        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency) {
            this(current_page_id, ad_position_id, ad_id, "", "", "", ad_agency, "", ad_title);
        }

        /**
         * The last argument fills request_result; ad_request_type and ad_title become "".
         */
        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_priority, String ad_agency, String request_result) {
            this(current_page_id, ad_position_id, ad_id, ad_from_source, "", ad_priority, ad_agency, request_result, "");
        }

        public ParameterDataBean() {

        }

        /**
         * Every other constructor with arguments delegates here; ad_type is left null.
         */
        public ParameterDataBean(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_request_type, String ad_priority, String ad_agency, String ad_request_result, String ad_title) {
            this.ad_position_id = ad_position_id;
            this.ad_id = ad_id;
            this.ad_priority = ad_priority;
            this.ad_agency = ad_agency;
            this.current_page_id = current_page_id;
            // The parameter ad_request_result lands in the field request_result, which is also the
            // JSON key.
            this.request_result = ad_request_result;
            this.ad_request_type = ad_request_type;
            this.ad_from_source = ad_from_source;
            this.ad_title = ad_title;
        }
    }

    /**
     * 广告标题name码
     */
    public interface AdTitle {
        /**
         * 开屏广告name码
         */
        String START_COLD = "start_cold";
        /**
         * 热启动开屏广告
         */
        String START_HOT = "start_hot";
        /**
         * 15日日出日落广告位的name码
         */
        String DAYS15_DAILY = "15days_daily";
        /**
         * 主页_左下 广告位的name码
         */
        String LEFT_BOTTOM = "left_bottom";
        /**
         * 实况页_日出日落的广告位的name码
         */
        String REALTIME_SUNRISE = "realtime_sunrise";
        /**
         * 主页_24小时广告位的name码
         */
        String HOME02_24H = "home02_24H";
        /**
         * 主页_天气预报广告位的name码
         */
        String HOME02_FORECAST = "home02_forecast";
        /**
         * 资讯_info_private 广告位的name码
         */
        String INFO_PRIVATE = "info_private";
        /**
         * 桌面_悬浮窗 广告位的name码
         */
        String DESK_INSERT = "desk_insert";
        /**
         * 主页_插屏 广告位的name码
         */
        String HOME_INSERT = "home_insert";
    }

    /**
     * 模块来源
     */
    public interface AdPage {
        /**
         * 主页各种广告位来源
         */
        String HOME_PAGE = "home_page";
        /**
         * 双引导页各种广告位来源
         */
        String HOME02_PAGE = "home02_page";
        /**
         * 实况页各种广告位来源
         */

        String REALTIME_PAGE = "realtime_page";
        /**
         * 15日预测各种广告位来源
         */

        String DAYS15_PAGE = "15days_page";

        /**
         * 桌面各种广告位来源
         */

        String DESK_PAGE = "desk";

        /**
         * 启动页各种广告位来源
         */

        String START_PAGE = "start_page";

        /**
         * 资讯页各种来源
         */
        String INFORMATION_PAGE = "information_page";
    }


    /**
     * 获取错误原因 code:msg
     *
     * @param sdkErrorCode 错误码
     * @param sdkErrorMsg  错误信息
     * @return code:msg
     */
    public static String getErrorInfo(int sdkErrorCode, String sdkErrorMsg) {
        // getErrorInfo(-1, "timeout") gives "-1:timeout"; a null message gives "-1:null".
        return sdkErrorCode + ":" + sdkErrorMsg;
    }

    public static String getErrorInfo(String sdkErrorCode, String sdkErrorMsg) {
        // A null code gives "null:msg", as string concatenation prints null literally.
        return sdkErrorCode + ":" + sdkErrorMsg;
    }


    public static String getErrorInfo(String sdkErrorMsg) {
        // Returns the message unchanged, with no code prefix.
        return sdkErrorMsg;
    }

    /**
     * 获取广告位Id
     *
     * @param position 第几条
     * @return 广告位Id，不在广告位时为 0_01
     */
    public static String getAdPositionId(int position) {
        // Slots repeat every 13 items at offsets 0, 4 and 8, labelled _01, _05 and _09, with the
        // cycle number in front.
        String positionId = "";
        String scrollPosition = "_01";
        // Converted to zero-based: position 1 becomes 0.
        position = position - 1;
        int cycle = 13;
        int adPosition = 0;
        // Position 1 (p=0) gives "1_01"; position 14 (p=13) gives "2_01".
        if (position % cycle == 0) {
            adPosition = (position / cycle) + 1;
            scrollPosition = "_01";
        } else if ((position - 4) % cycle == 0) {
            adPosition = (position - 4) / cycle + 1;
            scrollPosition = "_05";
        } else if ((position - 8) % cycle == 0) {
            adPosition = (position - 8) / cycle + 1;
            scrollPosition = "_09";
        }
        // When no branch matches, as for position 2, adPosition stays 0 and the result is "0_01".
        positionId = adPosition + scrollPosition;
        return positionId;
    }

    /**
     * 获取广告楼层
     *
     * @param position 第几条
     * @return 广告楼层，不在广告位时为 0_01
     */
    public static String getAdFloor(int position) {
        // Same cycle and offsets as getAdPositionId, but the suffix is the slot's rank inside the
        // cycle.
        String positionId = "";
        String scrollPosition = "_01";
        position = position - 1;
        int cycle = 13;
        int adPosition = 0;
        if (position % cycle == 0) {
            adPosition = (position / cycle) + 1;
            scrollPosition = "_01";
        } else if ((position - 4) % cycle == 0) {
            adPosition = (position - 4) / cycle + 1;
            // Position 5 gives "1_02" here, where getAdPositionId gives "1_05".
            scrollPosition = "_02";
        } else if ((position - 8) % cycle == 0) {
            adPosition = (position - 8) / cycle + 1;
            // Position 22 gives "2_03".
            scrollPosition = "_03";
        }
        // A position outside any slot gives "0_01", the same as the first slot's format.
        positionId = adPosition + scrollPosition;
        return positionId;
    }

    /**
     * 信息流视频内广告获取广告楼层
     *
     * @param floor   楼层，从0开始
     * @param isFirst 是否为该楼层的第一个广告
     * @return (floor + 1)_01 或 (floor + 1)_02
     */
    public static String getAdDrawVideoFloor(int floor, boolean isFirst) {
        String positionId = "";

        // Floor 0 first gives "1_01"; floor 2 not first gives "3_02".
        if (isFirst) {
            positionId = String.valueOf(floor + 1) + "_" + "01";
        } else {
            positionId = String.valueOf(floor + 1) + "_" + "02";
        }

        return positionId;
    }
}

/*
 * Reports analytics for the 15-day weather detail page and its share page. Each public helper
 * picks a WeatherDetailStatisticEvent constant, builds a small JSON payload of page ids, and
 * passes the code, name and payload to NiuDataHelper. Many of the click, slide and page-lifecycle
 * helpers also report to NiuPlusBuriedPointUtils under the page id "15day_page". Page-start and
 * page-end helpers are called in pairs with the same event so the visit can be matched. The
 * wrappers catch and print any Exception, so reporting failures do not reach the caller.
 */
package com.pelvivel.jk.weather.statistics.weatherdetail;

import com.pelvivel.jk.weather.statistics.NiuDataHelper;
import com.google.gson.Gson;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WeatherDetailStatisticUtils {


    /**
     * String values for shareBack's fromSource (the first two) and shareClick's shareType (the
     * last three), as those methods' comments describe.
     */
    public static final String SHARE_TODAY = "today";
    public static final String SHARE_TOMORROW = "tomorrow";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_FRIEND = "friend";
    public static final String SHARE_WE_CHAT = "wechat";

    /**
     * 自定义事件上报
     */
    public static void customer(WeatherDetailStatisticEvent event) {

        // The payload holds only the fixed page id; no fields of the event other than its code and
        // name are sent. JSONObject.put declares the checked JSONException, hence the try block.
        JSONObject object = new JSONObject();
        try {
            object.put("current_page_id", "15day_page");//当前页面
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line sits outside the try, so a null event throws NullPointerException here; the
        // public wrappers below catch it.
        NiuDataHelper.trackEvent(event.eventCode, event.eventName, object.toString());
    }

    /**
     * 点击事件上报
     */
    public static void click(WeatherDetailStatisticEvent event) {

        // Builds the same payload as customer, but sends it as a click rather than a custom event.
        JSONObject object = new JSONObject();
        try {
            object.put("current_page_id", "15day_page");//当前页面
        } catch (Exception e) {
            e.printStackTrace();
        }
        NiuDataHelper.trackClick(event.eventCode, event.eventName, object.toString());

    }

    /**
     * 页面展示开始
     */
    public static void onWeatherPageStart() {
        // Reports the start to both backends; onWeatherPageEnd must follow with the same
        // FIFTEEN_DAYS_SHOW code and page id so each side can close the visit.
        try {
            //牛数据上报
            NiuDataHelper.onPageStart(WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventCode,
                    WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventName);
            NiuPlusBuriedPointUtils.trackShow(WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventCode,
                    WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventName,"15day_page");
            NiuPlusBuriedPointUtils.trackPageStart("15day_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面展示结束
     *
     * @param event 来源页id
     */
    public static void onWeatherPageEnd(String event) {
        try {
            // Example: onWeatherPageEnd("home_page") sends Gson JSON with source_page_id set to
            // home_page and current_page_id set to 15day_page.
            Map<String, String> params = new HashMap<>();
            params.put("source_page_id", event);//来源页id
            params.put("current_page_id", "15day_page");//当前页id
            //牛数据上报
            NiuDataHelper.onPageEnd(WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventCode,
                    WeatherDetailStatisticEvent.FIFTEEN_DAYS_SHOW.eventName, new Gson().toJson(params));
            // Ends the NiuPlus visit that trackPageStart opened in onWeatherPageStart, using the
            // same 15day_page id.
            NiuPlusBuriedPointUtils.trackPageEnd("15day详情页访问时长","15day_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 空气质量点击
     */
    public static void airQualityClick(){
        try{
            // Both reports share one try block, so if this first call throws, the NiuPlus click is
            // skipped.
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.AIR_QUALITY_CLICK);
            NiuPlusBuriedPointUtils.trackClick(WeatherDetailStatisticEvent.AIR_QUALITY_CLICK.eventCode,
                    WeatherDetailStatisticEvent.AIR_QUALITY_CLICK.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 空气质量展示
     */
    public static void airQualityShow(){
        try{
            // Show events for this section and the other sections go only to NiuDataHelper, never
            // to NiuPlus.
            WeatherDetailStatisticUtils.customer(WeatherDetailStatisticEvent.AIR_QUALITY_SHOW);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 日历历史上的今天点击
     */
    public static void calendarClick(){
        try{
            // Unlike the other click helpers, this one reports to NiuDataHelper only.
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.CALENDAR_CLICK);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 日历历史上的今天展示
     */
    public static void calendarShow(){
        try{
            WeatherDetailStatisticUtils.customer(WeatherDetailStatisticEvent.CALENDAR_SHOW);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 日期点击
     */
    public static void dateClick(){
        try{
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.DATE_CLICK);
            NiuPlusBuriedPointUtils.trackClick(WeatherDetailStatisticEvent.DATE_CLICK.eventCode,
                    WeatherDetailStatisticEvent.DATE_CLICK.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 日期滑动
     */
    public static void dateSlide(){
        try{
            // NiuDataHelper records the slide as a click, while NiuPlus records it as a slide.
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.DATE_SLIDE);
            NiuPlusBuriedPointUtils.trackSlide(WeatherDetailStatisticEvent.DATE_SLIDE.eventCode,
                    WeatherDetailStatisticEvent.DATE_SLIDE.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 今日运势点击
     */
    public static void fortuneClick(){
        try{
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.FORTUNE_CLICK);
            NiuPlusBuriedPointUtils.trackClick(WeatherDetailStatisticEvent.FORTUNE_CLICK.eventCode,
                    WeatherDetailStatisticEvent.FORTUNE_CLICK.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 今日运势展示
     */
    public static void fortuneShow(){
        try{
            WeatherDetailStatisticUtils.customer(WeatherDetailStatisticEvent.FORTUNE_SHOW);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 分享页面返回
     * @param fromSource : today or tomorrow
     */
    public static void shareBack(String fromSource){
        try{
            // The three-argument click tags the event with the share page ids rather than
            // 15day_page; for example, shareBack("today") sends source_page_id home_page,
            // current_page_id share_page and from_source today.
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.SHARE_BACK,"from_source",fromSource);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 分享图片点击
     * @param shareType :qq ,friend,wechat
     */
    public static void shareClick(String shareType){
        try{
            // The share channel goes under the key content_title; for example, shareClick("qq")
            // adds content_title set to qq.
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.SHARE_CLICK,"content_title",shareType);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 分享图片滑动
     */
    public static void shareSlide(){
        try{
            // Passing an event rather than a String selects the shareClick overload below, which
            // sends the share page ids with no extra key.
            WeatherDetailStatisticUtils.shareClick(WeatherDetailStatisticEvent.SHARE_SLIDE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 24小时预报点击
     */
    public static void twentyFourHoursClick(){
        try{
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_CLICK);
            NiuPlusBuriedPointUtils.trackClick(WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_CLICK.eventCode,
                    WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_CLICK.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 24小时预报展示
     */
    public static void twentyFourHoursShow(){
        try{
            WeatherDetailStatisticUtils.customer(WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_SHOW);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 24小时预报滑动
     */
    public static void twentyFourHoursSlide(){
        try{
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_SLIDE);
            NiuPlusBuriedPointUtils.trackSlide(WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_SLIDE.eventCode,
                    WeatherDetailStatisticEvent.TWENTY_FOUR_HOURS_SLIDE.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 天气点击
     */
    public static void weatherClick(){
        try{
            WeatherDetailStatisticUtils.click(WeatherDetailStatisticEvent.WEATHER_CLICK);
            NiuPlusBuriedPointUtils.trackClick(WeatherDetailStatisticEvent.WEATHER_CLICK.eventCode,
                    WeatherDetailStatisticEvent.WEATHER_CLICK.eventName,"15day_page");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 天气展示
     */
    public static void weatherShow(){
        try{
            WeatherDetailStatisticUtils.customer(WeatherDetailStatisticEvent.WEATHER_SHOW);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Sends the fixed home_page and share_page ids with no event-specific data; a null event
     * throws at the trackClick line, outside the try block.
     */
    public static void shareClick(WeatherDetailStatisticEvent event){

        JSONObject object = new JSONObject();
        try {
            object.put("source_page_id", "home_page");//来源页id
            object.put("current_page_id", "share_page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        NiuDataHelper.trackClick(event.eventCode, event.eventName, object.toString());

    }

    public static void click(WeatherDetailStatisticEvent event,String key,String value){

        JSONObject object = new JSONObject();
        try {
            object.put("source_page_id", "home_page");//来源页id
            object.put("current_page_id", "share_page");
            // This put runs last, so a key of source_page_id or current_page_id replaces the fixed
            // value above; for example, key current_page_id with value x sends current_page_id x.
            object.put(key,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NiuDataHelper.trackClick(event.eventCode, event.eventName, object.toString());

    }

    /**
     * Opens the share page visit under SHARE_SHOW; onSharePageEnd closes it with the same code,
     * and neither method reports to NiuPlus.
     */
    public static void onSharePageStart(){
        try {
            //牛数据上报
            NiuDataHelper.onPageStart(WeatherDetailStatisticEvent.SHARE_SHOW.eventCode,
                    WeatherDetailStatisticEvent.SHARE_SHOW.eventName);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public static void onSharePageEnd(){
        try {
            Map<String, String> params = new HashMap<>();
            params.put("source_page_id", "home_page");//来源页id
            params.put("current_page_id", "share_page");//当前页id
            //牛数据上报
            NiuDataHelper.onPageEnd(WeatherDetailStatisticEvent.SHARE_SHOW.eventCode,
                    WeatherDetailStatisticEvent.SHARE_SHOW.eventName, new Gson().toJson(params));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 页面组件展示
     */
    public static void onViewShow(WeatherDetailStatisticEvent event) {
        // Catches anything customer throws, including the NullPointerException from a null event.
        try {
            customer(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

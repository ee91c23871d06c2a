/*
 * Static helpers for the ad engine that sort ad slots by position code, inspect the SDK ad objects
 * carried in an AdInfo, and answer timing questions. Position checks compare AdInfo.getPosition()
 * or a raw code against fixed string lists. Content checks branch on getAdSource()
 * ("chuanshanjia", "youlianghui", "baidu", "ziyunying", "kuaishou") and read the matching object
 * from the AdInfo. The timeout check reads the first-request time through AdMmkvUtil, and the
 * same-day check for a slot reads its stored time through PreferenceUtils.
 */
package com.quatatec.adengine.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.http.utils.LogUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

import unnamed.PreferenceUtils;

/**
 * Ads工具类
 */
public class AdsUtils{

	public static final String TAG = "GeekSdk-->";

	/**
	 * 广告类型
	 */
	public interface AdType {
		/**
		 * Values handed back as the ad type by getCsjAdType, getYlhAdType and
		 * getAdRequestResultAdInfo.
		 */
		String VIDEO = "video";
		String IMAGE = "image";
		String H5 = "h5";
		String APK = "apk";
	}
	
	/**
	 * 判断code是否为开屏类型广告
	 * @param ad
	 * @return
	 */
	public static boolean isSplashAd(String ad){
		// True only for the two cold-start and two hot-start codes; a null code gives false
		// because equals is called on the literals.
		return "M_365_start_cold".equals(ad) ||
		       "M_365_start_cold2".equals(ad) ||
		       "M_365_start_hot".equals(ad) ||
               "M_365_start_hot2".equals(ad);
	}

	/**
	 * 是否为同一天
	 * @param time
	 * @return
	 */
	public static Boolean isTodayByTimeStamp(long time) {
		// The result starts as false, so it stays false when the year differs, the day-of-year
		// differs or an exception is caught.
		Boolean temp = null;

		try {
			temp = false;
			Calendar pre = Calendar.getInstance();
			Calendar predate = Calendar.getInstance();

			if (!TextUtils.isEmpty(time + "")) {
				predate.setTimeInMillis(time);

				// Year is compared before day-of-year because the same day number recurs every
				// year; 10 January of two different years both give DAY_OF_YEAR 10.
				if (pre.get(Calendar.YEAR) == (predate.get(Calendar.YEAR))) {
					int diffDay = pre.get(Calendar.DAY_OF_YEAR)
							- predate.get(Calendar.DAY_OF_YEAR);

					if (diffDay == 0) {// 差值为0时，代表是同一天
						temp = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return temp;
	}

	/**
	 * 是否为同一天
	 * @param context
	 * @param adframeID
	 * @return
	 */
	public static Boolean isTodayAds(Context context, String adframeID) {
		Boolean temp = null;

		try {
			temp = false;
			Calendar pre = Calendar.getInstance();
			Calendar predate = Calendar.getInstance();

			// Stored time for this slot, with 0 as the fallback; a time of 0 falls in 1970, so it
			// gives false unless the clock is in that year.
			Long preTime = (Long) PreferenceUtils.get(context, adframeID, 0l);

			if (!TextUtils.isEmpty(preTime + "")) {
				predate.setTimeInMillis(preTime);

				if (pre.get(Calendar.YEAR) == (predate.get(Calendar.YEAR))) {
					int diffDay = pre.get(Calendar.DAY_OF_YEAR)
							- predate.get(Calendar.DAY_OF_YEAR);

					if (diffDay == 0) {// 差值为0时，代表是同一天
						temp = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return temp;
	}

	/**
	 * 是否使用资讯样式的广告位
	 * @param info
	 * @return
	 */
	public static boolean isUseNewsStyle(AdInfo info){
		if (info == null){
			return false;
		}

		// Only the five info_ad positions use the news style.
		return TextUtils.equals(info.getPosition(), "M_365_info_ad1") ||
				TextUtils.equals(info.getPosition(), "M_365_info_ad2") ||
				TextUtils.equals(info.getPosition(), "M_365_info_ad3") ||
				TextUtils.equals(info.getPosition(), "M_365_info_ad4") ||
				TextUtils.equals(info.getPosition(), "M_365_info_ad5");
	}

	/**
	 * 是否处于广告的这个点，属于模板广告没圆角的
	 * @param info
	 * @return
	 */
	public static boolean isUseUnNewsNoCornersStyle(AdInfo info){
		if (info == null){
			return false;
		}
		String adPosition = info.getPosition();
		// A null position gives false, since TextUtils.equals accepts null.
		return TextUtils.equals("M_365_editcity_bottom", adPosition) || TextUtils.equals("M_365_appback", adPosition);
	}

	/**
	 * 能处理添加到城市
	 * @param info
	 * @return
	 */
	public static boolean canDealAddCity(AdInfo info){

		// info must not be null, because getPosition is called with no guard; true for the
		// thirteen listed codes only.
		return TextUtils.equals(info.getPosition(), "M_365_external_recharge") ||
				TextUtils.equals(info.getPosition(), "M_365_external_recharge_over") ||
				TextUtils.equals(info.getPosition(), "M_365_ultraviolet_external") ||
				TextUtils.equals(info.getPosition(), "M_365_car_external") ||
				TextUtils.equals(info.getPosition(), "M_365_umbrella_external") ||
				TextUtils.equals(info.getPosition(), "M_365_clothing_external") ||
				TextUtils.equals(info.getPosition(), "M_365_weather_forecast_external") ||
				TextUtils.equals(info.getPosition(), "M_365_weather_external") ||
				TextUtils.equals(info.getPosition(), "M_365_external_memory_clean") ||
				TextUtils.equals(info.getPosition(), "M_365_home_news_bottom") ||
				TextUtils.equals(info.getPosition(), "M_365_home_bottomfloat") ||
				TextUtils.equals(info.getPosition(), "M_365_external_install_over") ||
				TextUtils.equals(info.getPosition(), "M_365_external_uninstall_over");
	}

	/**
	 * 获取关闭按钮所需要的key
	 * @param position
	 * @return
	 */
	public static String getCloseKey(String position){
		// Appends "_clickad", so "M_365_appback" becomes "M_365_appback_clickad", and a null
		// position gives "null_clickad".
		return position + "_clickad";
	}


	/**
	 * 判断广告的标题和描述是否都为空
	 * @param adInfo
	 * @return
	 */
	public static boolean adBothTitleAndDesEmpty(AdInfo adInfo){

		// A missing adInfo counts as empty.
		if (adInfo == null){
			return true;
		}

		String adSource = adInfo.getAdSource();

		// Each branch takes the SDK object for that source; a missing object counts as empty, and
		// otherwise the result is true only when both title and description are empty.
		switch (adSource) {
			case "chuanshanjia":
				//穿山甲

				TTNativeAd tt = adInfo.getTtFeedAd();

				if (tt == null){
					return true;
				}

				return TextUtils.isEmpty(tt.getTitle()) && TextUtils.isEmpty(tt.getDescription());

			case "youlianghui":

				//优量汇
				NativeUnifiedADData data = adInfo.getNativeUnifiedADData();

				if (data == null){
					return true;
				}

				return TextUtils.isEmpty(data.getTitle()) && TextUtils.isEmpty(data.getDesc());

			case "baidu":
				//百度
				NativeResponse response = adInfo.getNativeResponse();

				if (response == null){
					return true;
				}
				return TextUtils.isEmpty(response.getTitle()) && TextUtils.isEmpty(response.getDesc());

			case "ziyunying":
				//自运营
				ConfigSelfBean selfBean = adInfo.getConfigSelfBean();

				if (selfBean == null){
					return true;
				}

				return TextUtils.isEmpty(selfBean.getTitle()) && TextUtils.isEmpty(selfBean.getContentDesc());

			// "midas" and any unknown source reach the final false, so they are treated as having
			// text.
			case "midas":

				break;
			default:
				break;

		}


		return false;
	}



	/**
	 * 广告请求的结果对外输出
	 * @param adInfo
	 * @return
	 */
	public static String[] getAdRequestResultAdInfo(AdInfo adInfo){

		// Both fields start empty, so an unknown source returns {"", ""}; only the "chuanshanjia"
		// branch fills the title.
		String title = "";
		String adType = "";

		if (TextUtils.equals(adInfo.getAdSource(), "chuanshanjia")) {

			//穿山甲
			if (adInfo != null && adInfo.getTtFeedAd() != null){
				TTNativeAd ttNativeAd = adInfo.getTtFeedAd();

				if (ttNativeAd == null){
					return null;
				}

				if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
					title = ttNativeAd.getTitle();
				}

				adType = getCsjAdType(ttNativeAd);

			}

		} else if (TextUtils.equals(adInfo.getAdSource(), "youlianghui")) {
			//优量汇
			if (adInfo != null && adInfo.getNativeUnifiedADData() != null){
				NativeUnifiedADData data = adInfo.getNativeUnifiedADData();

				if (data != null){
					adType = getYlhAdType(data);
				}

			}

		} else if (TextUtils.equals(adInfo.getAdSource(), "baidu")) {
			//百度
			if (adInfo != null && adInfo.getNativeResponse() != null){
				NativeResponse nativeResponse = adInfo.getNativeResponse();

				if (nativeResponse != null){
					// Any material type other than "video", including null, is reported as H5.
					if (TextUtils.equals(nativeResponse.getAdMaterialType(), "video")) {
						adType = AdType.VIDEO;
					} else {
						adType = AdType.H5;
					}
				}

			}

		} else if (TextUtils.equals(adInfo.getAdSource(), "kuaishou")) {

			// "kuaishou" ads are reported as VIDEO with an empty title.
			if (adInfo != null) {
				adType = AdType.VIDEO;
			}

		}

		// Index 0 holds the title and index 1 the ad type.
		return new String[]{title, adType};
	}

	/**
	 * 获取穿山甲广告类型，交互类型4为下载类广告
	 */
	public static String getCsjAdType(TTNativeAd ad) {
		// Interaction type 4 maps to APK and every other value maps to H5; ad must not be null.
		return 4 == ad.getInteractionType() ? AdType.APK : AdType.H5;
	}

	public static String getProcessName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
		if (runningAppProcessInfoList == null) return "";
		// Looks for the entry whose pid is this process's; returns "" when the list is null or no
		// entry with a non-null name matches.
		for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
			if (appProcess.pid == android.os.Process.myPid() && appProcess.processName != null) {
				return appProcess.processName;
			}
		}
		return "";
	}

	/**
	 * 判断是否为空
	 *
	 * @param dList
	 * @return
	 */
	public static boolean isListNullOrEmpty(List<?> dList) {
		return dList == null || dList.isEmpty();
	}

	public static int getRandomNum(int max){
		Random random = new Random();
		// Gives 0 to max - 1, and max must be positive or nextInt throws IllegalArgumentException;
		// max 3 gives 0, 1 or 2.
		int num = random.nextInt(max);

		return num;
	}

	/**
	 * 优量汇广告的类型
	 * @param data
	 * @return
	 */
	public static String getYlhAdType(NativeUnifiedADData data){

		// Null data and non-app ads count as H5; ads for which isAppAd is true count as APK.
		if (data == null){
			return AdType.H5;
		}

		if (data.isAppAd()) {
			return AdType.APK;
		} else {
			return AdType.H5;
		}

	}

	/**
	 * 判断广告是否请求超时
	 * @param requestAdTimeoutTime	当前广告位请求广告超时时间
	 * @return
	 * 		true：超时
	 * 		false：未超时
	 */
	public static boolean requestAdOverTime(int requestAdTimeoutTime){
		// The timeout is in seconds, and a value of 0 or less turns the check off.
		if (requestAdTimeoutTime > 0){
			Long currentTime = System.currentTimeMillis();
			Long firstRequestAdTime = AdMmkvUtil.getLong("AD_SDK_FIRST_REQUEST_AD_TIME", 0L);
			// A stored time of 0 means no first request is recorded, so it is never over time.
			// With a timeout of 5 the limit is 5000 ms: a first request 6000 ms ago is over time,
			// while one 4000 ms ago is not.
			if (firstRequestAdTime != 0L && (currentTime - firstRequestAdTime) > (requestAdTimeoutTime * 1000)){
				LogUtils.d(TAG, "onADLoaded->请求广告超时");

				return true;
			}
		}

		return false;
	}

	/**
	 * 开屏广告和插屏不进行布局隐藏
	 * @param position
	 * @param context
	 * @param rlClose
	 */
	public static void statisticClose(String position, Context context, View rlClose) {

		//开屏广告 和 插屏

		if (TextUtils.equals("M_365_start_cold", position) ||
				TextUtils.equals("M_365_start_cold2", position) ||
				TextUtils.equals("M_365_start_hot", position) ||
				TextUtils.equals("M_365_start_hot2", position) ||
				TextUtils.equals("M_365_home_insert_324", position) ||
				TextUtils.equals("365_launcher_insert_324_new", position) ||
				TextUtils.equals("M_365_home_bottom_insert", position)) {

			// Splash and interstitial positions keep their close layout, and this return comes
			// before the null check so the view is left untouched.
			return;
		}

		if (rlClose == null) {
			return;
		}

		// For any other position the close view is set to GONE, which also frees its layout space.
		switch (position) {
			case "M_365_start_cold":	//开屏1
			case "M_365_start_cold2":	//开屏2
			case "M_365_start_hot":	//热启动开屏1
			case "M_365_start_hot2":	//热启动开屏2
				break;

			default:
				rlClose.setVisibility(View.GONE);

				break;
		}

	}


}

/*
 * Describes one ad statistics event: page, ad slot, ad identity, title, source, request result and
 * order. It can be sent through an Android Parcel, and CREATOR comes from a separate creator
 * class. ad_type is derived from an ad SDK response through one of two setters, one for a Baidu
 * NativeResponse and one for a NativeUnifiedADData.
 */
package com.pelvivel.jk.weather.statistics.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import unnamed.StatisticEventCreator;

public class StatisticEvent implements Parcelable {
    //事件code
    public String event_code;
    //事件名称
    public String event_name;
    //当前页面ID
    public String current_page_id;
    //广告位ID
    public String ad_position_id;
    //广告ID
    public String ad_id;
    //广告类型(apk/h5)
    public String ad_type;
    //广告标题
    public String ad_title;
    //广告来源
    public String ad_agency;
    //广告商请求结果
    public String request_result;
    //广告来源
    public String ad_from_source;
    //广告顺序
    public String ad_order;

    public StatisticEvent() {
    }

    public static final Creator<StatisticEvent> CREATOR = new StatisticEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine of the eleven fields are written. ad_type and ad_from_source are not in the Parcel,
        // so they are null on the receiving side. The constructor below must read in this same
        // order.
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.ad_position_id);
        dest.writeString(this.ad_id);
        dest.writeString(this.ad_title);
        dest.writeString(this.ad_agency);
        dest.writeString(this.request_result);
        dest.writeString(this.ad_order);
    }

    public StatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.ad_position_id = in.readString();
        this.ad_id = in.readString();
        this.ad_title = in.readString();
        this.ad_agency = in.readString();
        this.request_result = in.readString();
        this.ad_order = in.readString();
    }

    /**
     * 百度
     */
    public  void setBdAdType(NativeResponse nativeAdResponse) {
        if (nativeAdResponse == null){
            return;
        }
        if (nativeAdResponse.isNeedDownloadApp()) {
            this.ad_type = "apk";
        } else {
            this.ad_type = "h5";

        }


    }

    /**
     * 优量汇
     */
    public void setYlhAdType(NativeUnifiedADData ylhNativeUnifiedADData) {
        if (ylhNativeUnifiedADData == null){
            return;
        }
        if (ylhNativeUnifiedADData.isAppAd()) {
            this.ad_type = "apk";

        } else {
            this.ad_type = "h5";

        }


    }
}

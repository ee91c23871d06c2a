/*
 * Describes one advertising analytics event as public string fields. NiuDataHelper.trackEvent
 * serializes them with Gson into JSON keys of the same names. It also implements Parcelable so an
 * event can be passed between Android components.
 */
package com.quatatec.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticEvent implements Parcelable {

    /**
     * Field names become JSON keys through Gson, so renaming one changes the reported property.
     */
    public String event_code;// 事件 code
    public String event_name;// 事件 name
    public String current_page_id;// 页面 id
    public String ad_position_id;// 广告位 id
    public String ad_type;// 广告类型
    public String ad_request_type;// 请求类型
    public String ad_priority;// 优先级
    public String ad_id;// 广告 id
    public String ad_title;// 广告标题
    public String ad_agency;// 广告 agency
    public String request_result;// 请求结果
    public String ad_order;// 广告渠道的位置
    public String ad_from_source;// 广告来源


    /**
     * Reads strings in the order writeToParcel writes them. Both lists must change together,
     * because a Parcel stores values by position only.
     */
    public StatisticEvent(Parcel in) {
        event_code = in.readString();
        event_name = in.readString();
        current_page_id = in.readString();
        ad_position_id = in.readString();
        ad_id = in.readString();
        ad_title = in.readString();
        ad_agency = in.readString();
        request_result = in.readString();
        ad_order = in.readString();
    }

    public static final Creator<StatisticEvent> CREATOR = new Creator<StatisticEvent>() {
        @Override
        public StatisticEvent createFromParcel(Parcel in) {
            return new StatisticEvent(in);
        }

        @Override
        public StatisticEvent[] newArray(int size) {
            return new StatisticEvent[size];
        }
    };

    public StatisticEvent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // This sequence is the Parcel layout that the Parcel constructor reads back.
        dest.writeString(event_code);
        dest.writeString(event_name);
        dest.writeString(current_page_id);
        dest.writeString(ad_position_id);
        dest.writeString(ad_id);
        dest.writeString(ad_title);
        dest.writeString(ad_agency);
        dest.writeString(request_result);
        dest.writeString(ad_order);
    }
}

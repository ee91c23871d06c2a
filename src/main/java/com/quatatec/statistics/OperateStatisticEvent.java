/*
 * Holds the fields of one operation-slot analytics event as public strings, which Gson turns into
 * JSON keys of the same names. It implements Parcelable so it can be passed between Android
 * components. OperateStatisticUtils fills the bus_* fields and then stamps event_code and
 * event_name for each action.
 */
package com.quatatec.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class OperateStatisticEvent implements Parcelable {
    /**
     * Field names are the JSON keys sent by OperateStatisticUtils, so renaming one changes the
     * reported property.
     */
    public String event_code;// 事件 code
    public String event_name;// 事件 name
    public String current_page_id;// 页面 id
    public String bus_position_id;// 运营位 id
    public String bus_head;// 广告头
    public String bus_request_type;// 请求类型
    public String bus_priority;// 广告替补策略
    public String bus_id;// 运营位广告 id
    public String bus_title;// 运营位标题
    public String bus_h5;// h5 地址
    public String bus_agency;// 运营位 agency
    public String request_result;// 请求结果

    public OperateStatisticEvent() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order defines the Parcel layout. The Parcel constructor must read the same
        // fields in exactly this order, because Parcel strings carry no names.
        parcel.writeString(this.event_code);
        parcel.writeString(this.event_name);
        parcel.writeString(this.current_page_id);
        parcel.writeString(this.bus_position_id);
        parcel.writeString(this.bus_head);
        parcel.writeString(this.bus_id);
        parcel.writeString(this.bus_title);
        parcel.writeString(this.bus_h5);
        parcel.writeString(this.bus_agency);
    }

    /**
     * Reads in the order writeToParcel writes. A newly parceled field must be added at the same
     * position in both.
     */
    public OperateStatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.bus_position_id = in.readString();
        this.bus_head = in.readString();
        this.bus_id = in.readString();
        this.bus_title = in.readString();
        this.bus_h5 = in.readString();
        this.bus_agency = in.readString();
    }

    /**
     * Lets the framework rebuild instances from a Parcel. Being static, it is left out of the JSON
     * by Gson.
     */
    public static final Creator<OperateStatisticEvent> CREATOR = new Creator<OperateStatisticEvent>() {
        @Override
        public OperateStatisticEvent createFromParcel(Parcel parcel) {
            return new OperateStatisticEvent(parcel);
        }

        @Override
        public OperateStatisticEvent[] newArray(int i) {
            return new OperateStatisticEvent[i];
        }
    };
}

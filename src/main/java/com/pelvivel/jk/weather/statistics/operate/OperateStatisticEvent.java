/*
 * Holds one operation-slot analytics event as public strings and carries it across Android
 * Parcels.
 */
package com.pelvivel.jk.weather.statistics.operate;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OperateStatisticEventCreator;

public class OperateStatisticEvent implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field.
     */
    public static final Creator<OperateStatisticEvent> CREATOR = new OperateStatisticEventCreator();
    public String event_code;//事件标识
    public String event_name;//事件名称
    public String current_page_id;//当前页
    public String bus_position_id;//顶部广告位
    public String bus_head;//运营位标题
    public String bus_id;//运营位id
    public String bus_title;//文章标题
    public String bus_h5;//H5地址
    public String bus_agency;//运营商


    /**
     * Reads the nine strings by position, in exactly the order writeToParcel writes them; adding,
     * removing or reordering a field on one side without the other shifts every later value.
     */
    public OperateStatisticEvent(Parcel parcel) {
        event_code = parcel.readString();
        event_name = parcel.readString();
        current_page_id = parcel.readString();
        bus_position_id = parcel.readString();
        bus_head = parcel.readString();
        bus_id = parcel.readString();
        bus_title = parcel.readString();
        bus_h5 = parcel.readString();
        bus_agency = parcel.readString();
    }

    /**
     * Lets callers fill the public fields one by one; each field starts as null.
     */
    public OperateStatisticEvent() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(event_code);
        parcel.writeString(event_name);
        parcel.writeString(current_page_id);
        parcel.writeString(bus_position_id);
        parcel.writeString(bus_head);
        parcel.writeString(bus_id);
        parcel.writeString(bus_title);
        parcel.writeString(bus_h5);
        parcel.writeString(bus_agency);
    }
}

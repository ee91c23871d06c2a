/*
 * Holds one app-update analytics event as public strings and carries it across Android Parcels,
 * such as the version, dialog style, download and update method, and update time.
 */
package com.pelvivel.jk.weather.statistics.version;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UpdateStatisticEventCreator;

public class UpdateStatisticEvent implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field.
     */
    public static final Creator<UpdateStatisticEvent> CREATOR = new UpdateStatisticEventCreator();
    public String event_code;//事件标识
    public String event_name;//事件名称
    public String current_page_id;//当前页面
    public String version_code;//版本号
    public String alert_style;//应用内弹窗有无
    public String download;//下载方式
    public String cycle;//强制更新弹窗次数，每天弹窗次数
    public String ag_cycle;//两次弹窗时间间隔
    public String update;//更新方式
    public String update_ts;//更新耗时



    /**
     * Reads the ten strings by position, so the order must stay identical to writeToParcel; if the
     * download and alert_style reads were swapped, download would receive alert_style's value.
     */
    public UpdateStatisticEvent(Parcel parcel) {
        event_code = parcel.readString();
        event_name = parcel.readString();
        current_page_id = parcel.readString();
        version_code = parcel.readString();
        alert_style = parcel.readString();
        download = parcel.readString();
        cycle = parcel.readString();
        ag_cycle = parcel.readString();
        update = parcel.readString();
        update_ts = parcel.readString();
    }

    /**
     * Fields start as null until the caller sets them.
     */
    public UpdateStatisticEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(event_code);
        parcel.writeString(event_name);
        parcel.writeString(current_page_id);
        parcel.writeString(version_code);
        parcel.writeString(alert_style);
        parcel.writeString(download);
        parcel.writeString(cycle);
        parcel.writeString(ag_cycle);
        parcel.writeString(update);
        parcel.writeString(update_ts);
    }
}

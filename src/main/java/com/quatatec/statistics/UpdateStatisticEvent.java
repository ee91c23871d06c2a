/*
 * Carries the fields of an upgrade-dialog statistics event and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the ten string fields in a fixed order, and the
 * Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.quatatec.statistics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明: 版本升级弹框统计 相关字段的实体类
 */

public class UpdateStatisticEvent implements Parcelable {

    public String event_code;
    public String event_name;
    //当前页id
    public String current_page_id;
    //弹框的版本号
    public String version_code;
    //弹框样式
    public String alert_style;
    //是否已安装
    public String download;
    //升级周期
    public String cycle;
    //越级周期
    public String ag_cycle;
    //是否升级成功
    public String update;
    //完成时间
    public String update_ts;

    public UpdateStatisticEvent() {
    }

    /**
     * Reads must match writeToParcel's order exactly; adding, removing or reordering a field on
     * one side only shifts every later value into the wrong field.
     */
    public UpdateStatisticEvent(Parcel in) {
        event_code = in.readString();
        event_name = in.readString();
        current_page_id = in.readString();
        version_code = in.readString();
        alert_style = in.readString();
        download = in.readString();
        cycle = in.readString();
        ag_cycle = in.readString();
        update = in.readString();
        update_ts = in.readString();
    }

    public static final Creator<UpdateStatisticEvent> CREATOR = new Creator<UpdateStatisticEvent>() {
        @Override
        public UpdateStatisticEvent createFromParcel(Parcel in) {
            return new UpdateStatisticEvent(in);
        }

        @Override
        public UpdateStatisticEvent[] newArray(int size) {
            return new UpdateStatisticEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the event holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back.
        dest.writeString(event_code);
        dest.writeString(event_name);
        dest.writeString(current_page_id);
        dest.writeString(version_code);
        dest.writeString(alert_style);
        dest.writeString(download);
        dest.writeString(cycle);
        dest.writeString(ag_cycle);
        dest.writeString(update);
        dest.writeString(update_ts);
    }
}

/*
 * Carries the identifiers of one statistics event (code, name, current page, info category and
 * info source) and lets them cross Android Parcel boundaries. The Parcel constructor must read the
 * five strings in the same order writeToParcel writes them, because Parcel values are matched by
 * position. CREATOR comes from a separate creator class.
 */
package com.pelvivel.jk.weather.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonStatisticEventCreator;

public class CommonStatisticEvent implements Parcelable {
   //事件code
    public String event_code;
    //事件名称
    public String event_name;
    //当前页面ID
    public String current_page_id;
    //资讯分类
    public String info_category;
    //资讯来源
    public String info_agency;

    public CommonStatisticEvent() {
    }

    public static final Creator<CommonStatisticEvent> CREATOR = new CommonStatisticEventCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.event_code);
        dest.writeString(this.event_name);
        dest.writeString(this.current_page_id);
        dest.writeString(this.info_category);
        dest.writeString(this.info_agency);
    }

    /**
     * Rebuilds an event from a Parcel. Swapping any two reads here, or any two writes above, would
     * silently swap field values.
     */
    public CommonStatisticEvent(Parcel in) {
        this.event_code = in.readString();
        this.event_name = in.readString();
        this.current_page_id = in.readString();
        this.info_category = in.readString();
        this.info_agency = in.readString();
    }
}

/*
 * Holds the event code, event name, page id and service type of one settings-page analytics event.
 * Gson uses the public field names as JSON keys, and Parcelable support lets the object be passed
 * between Android components.
 */
package com.quatatec.statistics;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingStatisticEvent implements Parcelable {
    public String event_code;// 事件 code
    public String event_name;// 事件 name
    public String current_page_id;// 页面 id
    public String service_type;// 服务类型

    public SettingStatisticEvent() {

    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Changing one side without the
     * other shifts every value into the wrong field.
     */
    public SettingStatisticEvent(Parcel in) {
        event_code = in.readString();
        event_name = in.readString();
        current_page_id = in.readString();
        service_type = in.readString();
    }

    public static final Creator<SettingStatisticEvent> CREATOR = new Creator<SettingStatisticEvent>() {
        @Override
        public SettingStatisticEvent createFromParcel(Parcel in) {
            return new SettingStatisticEvent(in);
        }

        @Override
        public SettingStatisticEvent[] newArray(int size) {
            return new SettingStatisticEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(event_code);
        dest.writeString(event_name);
        dest.writeString(current_page_id);
        dest.writeString(service_type);
    }
}

package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WeatherCombinationBeanCreator;

/**
 * A city's weather handed between pages: its area code and name, the real-time weather and the
 * weather group as JSON (as the server sent them).
 */
public class WeatherCombinationBean implements Parcelable {
    public static final Creator<WeatherCombinationBean> CREATOR = new WeatherCombinationBeanCreator();

    public String areaCode;
    public String cityName;
    public String realTimeJson;
    public String weatherGroupJson;

    public WeatherCombinationBean() {
    }

    /** Reads the fields in the order writeToParcel writes them. */
    public WeatherCombinationBean(Parcel in) {
        areaCode = in.readString();
        cityName = in.readString();
        realTimeJson = in.readString();
        weatherGroupJson = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(realTimeJson);
        dest.writeString(weatherGroupJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

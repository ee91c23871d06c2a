/*
 * A Parcelable creator that rebuilds a WeatherCombinationBean through its Parcel constructor. It
 * also allocates typed arrays, whose elements start null, for Android unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;

public final class WeatherCombinationBeanCreator implements Parcelable.Creator<WeatherCombinationBean> {
    @Override
    public WeatherCombinationBean createFromParcel(Parcel source) {
        return new WeatherCombinationBean(source);
    }

    @Override
    public WeatherCombinationBean[] newArray(int size) {
        return new WeatherCombinationBean[size];
    }
}

/*
 * Rebuilds DirectionSpeedBean objects by passing the Parcel to the bean's Parcel constructor, and
 * makes arrays of that bean type for Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.DirectionSpeedBean;

public final class DirectionSpeedBeanCreator implements Parcelable.Creator<DirectionSpeedBean> {
    @Override
    public DirectionSpeedBean createFromParcel(Parcel in) {
        return new DirectionSpeedBean(in);
    }

    @Override
    public DirectionSpeedBean[] newArray(int size) {
        return new DirectionSpeedBean[size];
    }
}

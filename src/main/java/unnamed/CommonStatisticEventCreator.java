/*
 * Parcelable creator that rebuilds a CommonStatisticEvent by passing the Parcel to its Parcel
 * constructor, which therefore fixes the read order. It also allocates arrays of the requested
 * size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.statistics.CommonStatisticEvent;

/** Parcelable creator of CommonStatisticEvent (its Parcel constructor reads the fields). */
public final class CommonStatisticEventCreator implements Parcelable.Creator<CommonStatisticEvent> {
    @Override
    public CommonStatisticEvent createFromParcel(Parcel source) {
        return new CommonStatisticEvent(source);
    }

    @Override
    public CommonStatisticEvent[] newArray(int size) {
        return new CommonStatisticEvent[size];
    }
}

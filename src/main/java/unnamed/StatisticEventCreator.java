/*
 * Rebuilds StatisticEvent objects from a Parcel through their Parcel constructor, and makes typed
 * arrays for Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.statistics.ad.StatisticEvent;

/**
 * Parcelable.Creator of the weather app's ad StatisticEvent.
 */
public class StatisticEventCreator implements Parcelable.Creator<StatisticEvent> {

    @Override
    public StatisticEvent createFromParcel(Parcel source) {
        return new StatisticEvent(source);
    }

    @Override
    public StatisticEvent[] newArray(int size) {
        // Returns an array of the requested size whose slots are all null.
        return new StatisticEvent[size];
    }
}

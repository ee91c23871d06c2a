/*
 * Rebuilds an OperateStatisticEvent by handing the whole Parcel to its Parcel constructor, so the
 * read order there must match the event's write order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.statistics.operate.OperateStatisticEvent;

/** Parcelable creator of OperateStatisticEvent (its Parcel constructor reads the fields). */
public final class OperateStatisticEventCreator implements Parcelable.Creator<OperateStatisticEvent> {
    @Override
    public OperateStatisticEvent createFromParcel(Parcel source) {
        return new OperateStatisticEvent(source);
    }

    @Override
    public OperateStatisticEvent[] newArray(int size) {
        // Entries start as null and are filled by the framework.
        return new OperateStatisticEvent[size];
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.statistics.version.UpdateStatisticEvent;

/** Parcelable creator of the weather app's UpdateStatisticEvent (its Parcel constructor reads the fields). */
public final class UpdateStatisticEventCreator implements Parcelable.Creator<UpdateStatisticEvent> {
    @Override
    public UpdateStatisticEvent createFromParcel(Parcel source) {
        return new UpdateStatisticEvent(source);
    }

    @Override
    public UpdateStatisticEvent[] newArray(int size) {
        return new UpdateStatisticEvent[size];
    }
}

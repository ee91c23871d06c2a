/*
 * Parcelable factory that rebuilds Luck objects through Luck's Parcel constructor and allocates
 * empty Luck arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.home.entitys.Luck;

public final class LuckCreator implements Parcelable.Creator<Luck> {
        @Override
        public Luck createFromParcel(Parcel source) {
            return new Luck(source);
        }

        @Override
        public Luck[] newArray(int size) {
            return new Luck[size];
        }
    }

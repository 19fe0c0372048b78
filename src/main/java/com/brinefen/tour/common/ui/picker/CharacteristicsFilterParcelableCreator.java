/*
 * Rebuilds a characteristics filter from a parcel holding a count followed by that many strings.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

public final class CharacteristicsFilterParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int count = parcel.readInt();
        // The LinkedHashSet keeps parcel order and drops repeats, so count 3 with "a", "b", "a"
        // gives a two-element set, and count 0 gives an empty set.
        LinkedHashSet linkedHashSet = new LinkedHashSet(count);
        for (int i = 0; i != count; i++) {
            linkedHashSet.add(parcel.readString());
        }
        return new FilterSetParcelable.CharacteristicsFilterParcelable(linkedHashSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilterSetParcelable.CharacteristicsFilterParcelable[size];
    }
}

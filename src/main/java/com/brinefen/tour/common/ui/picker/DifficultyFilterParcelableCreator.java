/*
 * Rebuilds a difficulty filter from a parcel holding a count followed by that many ints.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

public final class DifficultyFilterParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int count = parcel.readInt();
        // The insertion-ordered set keeps the first-seen order and merges duplicates, so count 3
        // with 2, 4, 2 yields {2, 4}; count 0 yields an empty set, not null.
        LinkedHashSet linkedHashSet = new LinkedHashSet(count);
        for (int i = 0; i != count; i++) {
            linkedHashSet.add(Integer.valueOf(parcel.readInt()));
        }
        return new FilterSetParcelable.DifficultyFilterParcelable(linkedHashSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilterSetParcelable.DifficultyFilterParcelable[size];
    }
}

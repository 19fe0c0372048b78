/*
 * Reads the single long that TourTypeIdFilterParcelable.writeToParcel writes, wraps it back into
 * that filter, and allocates typed arrays for bulk reads.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

public final class TourTypeIdFilterParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TourTypeIdFilterParcelable(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TourTypeIdFilterParcelable[size];
    }
}

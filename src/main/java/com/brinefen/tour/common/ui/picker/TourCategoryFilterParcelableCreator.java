/*
 * Reads the single long that TourCategoryFilterParcelable.writeToParcel writes, wraps it back into
 * that filter, and allocates typed arrays for bulk reads.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

public final class TourCategoryFilterParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new TourCategoryFilterParcelable(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TourCategoryFilterParcelable[size];
    }
}

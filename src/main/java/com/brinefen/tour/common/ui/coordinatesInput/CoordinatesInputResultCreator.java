/*
 * Rebuilds a coordinates-input dialog result from a parcel by reading two doubles and then a
 * string, so whatever writes the result must use that same order.
 */
package com.brinefen.tour.common.ui.coordinatesInput;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatesInputResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new CoordinatesInputDialogFragment.CoordinatesInputResult(parcel.readDouble(), parcel.readDouble(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CoordinatesInputDialogFragment.CoordinatesInputResult[size];
    }
}

/*
 * Recreates a 3D map tour identifier from a parcel holding a single long; it works like
 * ActivityIdentifierCreator but builds the Tour variant.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class TourIdentifierCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ThreeDMapIdentifier.Tour(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ThreeDMapIdentifier.Tour[size];
    }
}

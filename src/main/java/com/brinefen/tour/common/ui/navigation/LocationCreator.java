/*
 * Rebuilds a geo location from a parcel holding two doubles read in order; other creators here
 * read embedded locations through Location.CREATOR inside their own parcels.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new GeoObjectIdentifier.Location(parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeoObjectIdentifier.Location[size];
    }
}

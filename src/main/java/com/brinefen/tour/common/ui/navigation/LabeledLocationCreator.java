/*
 * Rebuilds a local geo-object identifier from a parcel holding a string and a location.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The string is read before the location, although the constructor takes them the other
        // way round, so the writer must put the string first.
        String readString = parcel.readString();
        return new LocalGeoObjectIdentifier(GeoObjectIdentifier.Location.CREATOR.createFromParcel(parcel), readString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocalGeoObjectIdentifier[size];
    }
}

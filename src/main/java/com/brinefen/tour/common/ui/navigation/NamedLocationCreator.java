/*
 * Rebuilds an unknown geo-object identifier from a parcel.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedLocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Arguments are evaluated left to right, so the location's fields come first and the
        // string after them, the reverse of LabeledLocationCreator.
        return new UnknownGeoObjectIdentifier(GeoObjectIdentifier.Location.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnknownGeoObjectIdentifier[size];
    }
}

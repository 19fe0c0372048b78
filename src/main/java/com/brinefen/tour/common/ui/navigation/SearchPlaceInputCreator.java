/*
 * Rebuilds a search-place input from a parcel.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchPlaceInputCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads two strings, then the embedded location's fields through Location.CREATOR, then a
        // final string, all in argument order.
        return new SearchPlaceInput(parcel.readString(), parcel.readString(), GeoObjectIdentifier.Location.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SearchPlaceInput[size];
    }
}

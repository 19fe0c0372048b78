/*
 * Rebuilds an emergency contact from a parcel by reading two strings in the order they were
 * written, and allocates typed contact arrays.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new EmergencyCountry.Contact(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmergencyCountry.Contact[size];
    }
}

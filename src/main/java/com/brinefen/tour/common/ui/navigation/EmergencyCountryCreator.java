/*
 * Rebuilds an emergency country from a parcel laid out as a string, a contact count, then that
 * many contacts read through Contact.CREATOR.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class EmergencyCountryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String string = parcel.readString();
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        // Each CREATOR call advances the shared parcel, so the contacts must directly follow the
        // count; a count of zero gives an empty list.
        for (int i = 0; i != count; i++) {
            arrayList.add(EmergencyCountry.Contact.CREATOR.createFromParcel(parcel));
        }
        return new EmergencyCountry(string, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmergencyCountry[size];
    }
}

/*
 * Recreates an activity identifier for the 3D map from a parcel holding one long, and allocates
 * typed arrays of that identifier for bulk reads.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityIdentifierCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ThreeDMapIdentifier.Activity(parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ThreeDMapIdentifier.Activity[size];
    }
}

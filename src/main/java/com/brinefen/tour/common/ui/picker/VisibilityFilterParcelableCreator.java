/*
 * Rebuilds a visibility filter from a parcel.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Option;

public final class VisibilityFilterParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // An int flag of 0 means no visibility option (null); otherwise the following string is an
        // Option constant name resolved by valueOf.
        return new FilterSetParcelable.VisibilityFilterParcelable(parcel.readInt() == 0 ? null : Option.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilterSetParcelable.VisibilityFilterParcelable[size];
    }
}

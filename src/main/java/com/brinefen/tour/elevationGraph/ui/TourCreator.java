/*
 * Rebuilds an ElevationGraphSource.Tour from a single long read from the parcel. newArray supplies
 * typed Tour arrays.
 */
package com.brinefen.tour.elevationGraph.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class TourCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ElevationGraphSource.Tour(parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        return new ElevationGraphSource.Tour[size];
    }
}

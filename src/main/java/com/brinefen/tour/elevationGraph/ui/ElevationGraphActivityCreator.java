/*
 * Rebuilds an ElevationGraphSource.Activity by reading exactly one long from the parcel. The
 * writer must have put that long first, since nothing else is read.
 */
package com.brinefen.tour.elevationGraph.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ElevationGraphActivityCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ElevationGraphSource.Activity(parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        return new ElevationGraphSource.Activity[size];
    }
}

/*
 * Parcel creator for the CurrentRoutingReference singleton. It consumes one int so the parcel
 * position advances, ignores that value, and returns the shared instance.
 */
package com.brinefen.tour.elevationGraph.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CurrentRoutingReferenceCreator
    implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return ElevationGraphSource.CurrentRoutingReference.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new ElevationGraphSource.CurrentRoutingReference[size];
    }
}

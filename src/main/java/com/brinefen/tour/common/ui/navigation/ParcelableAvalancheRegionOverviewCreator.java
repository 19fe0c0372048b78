/*
 * Rebuilds an avalanche region overview from a parcel, delegating its nested values to other
 * readers.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAvalancheRegionOverviewCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Read order is a string, two doubles, a warning level through readParcelable (the stored
        // class name selects the subtype, such as Single or Range), a string, the agency through
        // its CREATOR with no null flag, a string, then a long.
        return new ParcelableAvalancheRegionOverview(parcel.readString(), parcel.readDouble(), parcel.readDouble(), (ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel) parcel.readParcelable(ParcelableAvalancheRegionOverview.class.getClassLoader()), parcel.readString(), ParcelableAvalancheRegionOverview.ParcelableAvalancheWarningAgency.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAvalancheRegionOverview[size];
    }
}

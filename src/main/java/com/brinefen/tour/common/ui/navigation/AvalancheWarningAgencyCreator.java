/*
 * Rebuilds an avalanche warning agency from a parcel by reading two strings one after the other,
 * so the writer must put the same two strings in the same order.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class AvalancheWarningAgencyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheWarningAgency(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheWarningAgency[size];
    }
}

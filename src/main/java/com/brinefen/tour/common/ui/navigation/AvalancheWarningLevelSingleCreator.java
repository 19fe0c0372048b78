/*
 * Rebuilds a single-value avalanche warning level from a parcel that holds one enum constant name
 * as a string.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AvalancheWarningLevel;

public final class AvalancheWarningLevelSingleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws IllegalArgumentException if the stored name is not an
        // AvalancheWarningLevel constant.
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Single(AvalancheWarningLevel.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Single[size];
    }
}

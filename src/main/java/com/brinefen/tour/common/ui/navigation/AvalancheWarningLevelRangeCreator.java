/*
 * Rebuilds an avalanche warning-level range from a parcel holding its two bounds.
 */
package com.brinefen.tour.common.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AvalancheWarningLevel;

public final class AvalancheWarningLevelRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Both bounds are stored as AvalancheWarningLevel constant names, and valueOf throws
        // IllegalArgumentException on a name the enum does not define.
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Range(AvalancheWarningLevel.valueOf(parcel.readString()), AvalancheWarningLevel.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableAvalancheRegionOverview.ParcelableAvalancheRegionWarningLevel.Range[size];
    }
}

/*
 * Rebuilds a full filter set from a parcel by reading its seven optional sub-filters in a fixed
 * order.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

public final class FilterSetParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The tour-type filter goes through readParcelable, which stores the concrete class name
        // and handles null itself, so both TourCategoryFilterParcelable and
        // TourTypeIdFilterParcelable can be restored. Each other sub-filter is preceded by an int
        // flag: 0 means null, and any other value means its CREATOR reads the fields that follow.
        // Left-to-right argument evaluation fixes this read order, which matches the constructor's
        // parameter order.
        return new FilterSetParcelable((FilterSetParcelable.TourTypeFilterParcelable) parcel.readParcelable(FilterSetParcelable.class.getClassLoader()), parcel.readInt() == 0 ? null : FilterSetParcelable.DistanceFilterParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FilterSetParcelable.AscentFilterParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FilterSetParcelable.DurationFilterParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FilterSetParcelable.DifficultyFilterParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FilterSetParcelable.VisibilityFilterParcelable.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : FilterSetParcelable.CharacteristicsFilterParcelable.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilterSetParcelable[size];
    }
}

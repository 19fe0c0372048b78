/*
 * Holds a tour-category id as one variant of a filter set's tour-type filter and parcels it as a
 * single long. Equality and hashing use only that id, and the instanceof check means a
 * TourTypeIdFilterParcelable with the same number is never equal to it.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BuilderUtils;

public final class TourCategoryFilterParcelable extends FilterSetParcelable.TourTypeFilterParcelable {

    /**
     * Restores instances from the one long that writeToParcel writes.
     */
    public static final Parcelable.Creator<TourCategoryFilterParcelable> CREATOR = new TourCategoryFilterParcelableCreator();
    public final long tourCategoryId;

    public TourCategoryFilterParcelable(long j) {
        super();
        this.tourCategoryId = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TourCategoryFilterParcelable)) {
            return false;
        }
        TourCategoryFilterParcelable tourCategoryFilterParcelable = (TourCategoryFilterParcelable) obj;
        return this.tourCategoryId == tourCategoryFilterParcelable.tourCategoryId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tourCategoryId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.format(this.tourCategoryId, "TourCategory(tourCategoryId=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The flags are ignored; this long is the whole parcel form, and
        // TourCategoryFilterParcelableCreator reads it back.
        parcel.writeLong(this.tourCategoryId);
    }
}

/*
 * Holds a tour-type id as one variant of a filter set's tour-type filter and parcels it as a
 * single long. Equality and hashing use only that id, and the instanceof check means a
 * TourCategoryFilterParcelable with the same number is never equal to it.
 */
package com.brinefen.tour.common.ui.picker;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BuilderUtils;

public final class TourTypeIdFilterParcelable extends FilterSetParcelable.TourTypeFilterParcelable {

    /**
     * Restores instances from the one long that writeToParcel writes.
     */
    public static final Parcelable.Creator<TourTypeIdFilterParcelable> CREATOR = new TourTypeIdFilterParcelableCreator();
    public final long tourTypeId;

    public TourTypeIdFilterParcelable(long j) {
        super();
        this.tourTypeId = j;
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
        if (!(obj instanceof TourTypeIdFilterParcelable)) {
            return false;
        }
        TourTypeIdFilterParcelable tourTypeIdFilterParcelable = (TourTypeIdFilterParcelable) obj;
        return this.tourTypeId == tourTypeIdFilterParcelable.tourTypeId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tourTypeId);
    }

    @Override
    public final String toString() {
        return BuilderUtils.format(this.tourTypeId, "TourType(tourTypeId=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // The flags are ignored; this long is the whole parcel form, and
        // TourTypeIdFilterParcelableCreator reads it back.
        parcel.writeLong(this.tourTypeId);
    }
}

/*
 * Packs a picker's set of tour filters into an Android Parcel and rebuilds it on the other side.
 * The outer class writes its six optional filters in a fixed order, and each nested type writes
 * its own fields. The outer CREATOR reads them back in that same order, so every writer and its
 * matching reader must change together. Only the tour type filter goes through writeParcelable,
 * which records its concrete subclass. The other five are written behind a 0 or 1 presence flag
 * and read back by calling the known nested CREATOR directly.
 */
package com.brinefen.tour.ui.picker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import visibility.TourVisibility

@Keep
data class FilterSetParcelable(
    val tourTypeFilter: TourTypeFilterParcelable?,
    val distanceFilter: DistanceFilterParcelable?,
    val ascentFilter: AscentFilterParcelable?,
    val durationFilter: DurationFilterParcelable?,
    val difficultyFilter: DifficultyFilterParcelable?,
    val visibilityFilter: VisibilityFilterParcelable?,
) : Parcelable {

    /**
     * Sealed, so a tour type filter is either an id filter or a category filter. readParcelable
     * restores the concrete subclass from the class name Parcel stores, so each subclass carries
     * its own CREATOR.
     */
    @Keep
    sealed class TourTypeFilterParcelable : Parcelable {

        data class TourTypeIdFilterParcelable(val tourTypeId: Long) : TourTypeFilterParcelable() {


            override fun describeContents(): Int {
                return 0
            }

            /**
             * Replaces the data class default, so the output reads TourType(tourTypeId=42) rather
             * than the class name.
             */
            override fun toString(): String {
                return "TourType(tourTypeId=$tourTypeId)"
            }

            /**
             * The whole body is one Long, so the matching read in CREATOR is a single readLong.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(tourTypeId)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<TourTypeIdFilterParcelable> {
                    override fun createFromParcel(parcel: Parcel): TourTypeIdFilterParcelable? {
                        return TourTypeIdFilterParcelable(parcel.readLong())
                    }

                    override fun newArray(size: Int): Array<TourTypeIdFilterParcelable?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Same single-Long layout as the id filter, so a body holding 42 decodes to a category
         * rather than an id only because readParcelable picks this CREATOR from the stored class
         * name.
         */
        data class TourCategoryFilterParcelable(val tourCategoryId: Long) : TourTypeFilterParcelable() {


            override fun describeContents(): Int {
                return 0
            }

            override fun toString(): String {
                return "TourCategory(tourCategoryId=$tourCategoryId)"
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(tourCategoryId)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR = object : Parcelable.Creator<TourCategoryFilterParcelable> {
                    override fun createFromParcel(parcel: Parcel): TourCategoryFilterParcelable? {
                        return TourCategoryFilterParcelable(parcel.readLong())
                    }

                    override fun newArray(size: Int): Array<TourCategoryFilterParcelable?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Either bound may be null, which this type can carry alongside a set value.
     */
    @Keep
    data class DistanceFilterParcelable(val min: Int?, val max: Int?) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each bound is a presence flag, followed by the value only when present. For example, min
         * = null, max = 10 writes [0, 1, 10], and min = 5, max = null writes [1, 5, 0].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (min == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(min)
            }
            if (max == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(max)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DistanceFilterParcelable> {
                // Kotlin evaluates constructor arguments left to right, so the first flag and
                // value give min and the second give max. For [0, 1, 10], the first readInt sees 0
                // and min is null, then 1 and 10 give max = 10.
                override fun createFromParcel(parcel: Parcel): DistanceFilterParcelable? {
                    return DistanceFilterParcelable(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<DistanceFilterParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same flagged min/max layout as the distance filter, so inside the outer parcel the two are
     * told apart only by their position.
     */
    @Keep
    data class AscentFilterParcelable(val min: Int?, val max: Int?) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (min == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(min)
            }
            if (max == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(max)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AscentFilterParcelable> {
                override fun createFromParcel(parcel: Parcel): AscentFilterParcelable? {
                    return AscentFilterParcelable(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<AscentFilterParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Shares the flagged min/max layout of the distance and ascent filters byte for byte.
     */
    @Keep
    data class DurationFilterParcelable(val min: Int?, val max: Int?) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (min == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(min)
            }
            if (max == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(max)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DurationFilterParcelable> {
                override fun createFromParcel(parcel: Parcel): DurationFilterParcelable? {
                    return DurationFilterParcelable(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<DurationFilterParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class DifficultyFilterParcelable(val difficulties: Set<Int>) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the element count and then each value in the set's iteration order, so {3, 1}
         * becomes [2, 3, 1].
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(difficulties.size)
            for (item in difficulties) {
                parcel.writeInt(item)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<DifficultyFilterParcelable> {
                override fun createFromParcel(parcel: Parcel): DifficultyFilterParcelable? {
                    val count = parcel.readInt()
                    // A LinkedHashSet keeps the written order on the way back. A count of 0 yields
                    // an empty set, and repeated values in the parcel collapse into one element.
                    val difficulties = LinkedHashSet<Int>(count)
                    repeat(count) {
                        difficulties.add(parcel.readInt())
                    }

                    return DifficultyFilterParcelable(difficulties)
                }

                override fun newArray(size: Int): Array<DifficultyFilterParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class VisibilityFilterParcelable(val visibility: TourVisibility?) : Parcelable {


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the enum constant's name after a 1 flag rather than its ordinal. Reordering
         * TourVisibility's constants therefore does not change what a parcel decodes to, while
         * renaming one does.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (visibility == null) {
                parcel.writeInt(0)
                return
            }

            parcel.writeInt(1)
            parcel.writeString(visibility.name)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<VisibilityFilterParcelable> {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // TourVisibility constant, and the !! throws if readString returns null.
                override fun createFromParcel(parcel: Parcel): VisibilityFilterParcelable? {
                    return VisibilityFilterParcelable(
                        if (parcel.readInt() == 0) null else TourVisibility.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<VisibilityFilterParcelable?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 0 tells the platform the parcel holds no file descriptors; the nested types return 0 for the
     * same reason.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the subclass name before the subclass's own fields, or a null
        // marker when no tour type filter is set, so no separate presence flag is written here.
        parcel.writeParcelable(tourTypeFilter, flags)
        // The remaining five filters follow the flag-then-body pattern. Their writeToParcel is
        // called directly, so no class name is stored and reading them back depends only on this
        // order.
        if (distanceFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distanceFilter.writeToParcel(parcel, flags)
        }
        if (ascentFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ascentFilter.writeToParcel(parcel, flags)
        }
        if (durationFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            durationFilter.writeToParcel(parcel, flags)
        }
        if (difficultyFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            difficultyFilter.writeToParcel(parcel, flags)
        }
        if (visibilityFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visibilityFilter.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSetParcelable> {
            override fun createFromParcel(parcel: Parcel): FilterSetParcelable? {
                // Named arguments are still evaluated in the order written, which matches the
                // write order above. This class's loader is passed so readParcelable can load the
                // nested tour type subclasses.
                return FilterSetParcelable(
                    tourTypeFilter = parcel.readParcelable(FilterSetParcelable::class.java.classLoader),
                    distanceFilter = if (parcel.readInt() == 0) null else DistanceFilterParcelable.CREATOR.createFromParcel(
                        parcel
                    ),
                    ascentFilter = if (parcel.readInt() == 0) null else AscentFilterParcelable.CREATOR.createFromParcel(
                        parcel
                    ),
                    durationFilter = if (parcel.readInt() == 0) null else DurationFilterParcelable.CREATOR.createFromParcel(
                        parcel
                    ),
                    difficultyFilter = if (parcel.readInt() == 0) null else DifficultyFilterParcelable.CREATOR.createFromParcel(
                        parcel
                    ),
                    visibilityFilter = if (parcel.readInt() == 0) null else VisibilityFilterParcelable.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            // Supports unparcelling typed arrays of this class; the slots start as null and are
            // filled by the caller.
            override fun newArray(size: Int): Array<FilterSetParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds an optional set of tour search filters (tour type, distance, ascent, duration, difficulty
 * and visibility) and passes it between Android components as a Parcelable. Each nested filter
 * writes its own fields. FilterSet writes a 0/1 presence flag before each filter, so the outer
 * CREATOR must read flags and nested filters in exactly the order writeToParcel wrote them.
 * isEmpty decides whether any filter actually narrows results, and treats blank ranges and the
 * any-type choice as no filter. EMPTY is a shared instance with every slot null.
 */
package com.brinefen.tour.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import r7.Visibility
import ta.TourTypes

/**
 * Every slot is nullable. isEmpty treats a null slot and a filter with no bounds the same way, but
 * they parcel differently: flag 0 alone, versus flag 1 followed by the filter's own data.
 */
@Keep
data class FilterSet(
    val tourTypeFilter: TourTypeFilter?,
    val distanceFilter: DistanceFilter?,
    val ascentFilter: AscentFilter?,
    val durationFilter: DurationFilter?,
    val difficultyFilter: DifficultyFilter?,
    val visibilityFilter: VisibilityFilter?,
) : Parcelable {

    /**
     * True only when no filter would narrow results. A range filter counts only if min or max is
     * set, a tour type only when it is not AnyTourType, and visibility only when it is non-null.
     * For example, FilterSet(TourTypeFilter(AnyTourType), DistanceFilter(null, null), null, null,
     * null, null) is empty.
     */
    val isEmpty: Boolean
        get() {
            if (distanceFilter != null && (distanceFilter.min != null || distanceFilter.max != null)) return false
            if (ascentFilter != null && (ascentFilter.min != null || ascentFilter.max != null)) return false
            if (durationFilter != null && (durationFilter.min != null || durationFilter.max != null)) return false
            // Any non-null difficulty filter makes the set non-empty, even one whose difficulties
            // set has no entries.
            if (difficultyFilter != null) return false
            if (tourTypeFilter != null && tourTypeFilter.tourType !is TourTypes.TourType.AnyTourType) return false
            if (visibilityFilter != null && visibilityFilter.visibility != null) return false
            return true
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0 or 1 presence flag per slot, then the slot's contents when present, in the fixed
     * order tour type, distance, ascent, duration, difficulty, visibility.
     * CREATOR.createFromParcel reads back in the same order, so reordering either side breaks
     * unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when {
            tourTypeFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                tourTypeFilter.writeToParcel(dest, flags)
            }
        }
        when {
            distanceFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                distanceFilter.writeToParcel(dest, flags)
            }
        }
        when {
            ascentFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                ascentFilter.writeToParcel(dest, flags)
            }
        }
        when {
            durationFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                durationFilter.writeToParcel(dest, flags)
            }
        }
        when {
            difficultyFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                difficultyFilter.writeToParcel(dest, flags)
            }
        }
        when {
            visibilityFilter == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                visibilityFilter.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Parcels the tour type with Java serialization rather than field by field. TourTypes.TourType
     * must therefore be Serializable for writeToParcel and for the cast in createFromParcel to
     * succeed.
     */
    @Keep
    data class TourTypeFilter(val tourType: TourTypes.TourType) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(tourType)
        }

        companion object CREATOR : Parcelable.Creator<TourTypeFilter> {
            override fun createFromParcel(parcel: Parcel): TourTypeFilter {
                // The cast throws ClassCastException if the object deserialized at this position
                // is not a TourType.
                return TourTypeFilter(parcel.readSerializable() as TourTypes.TourType)
            }

            override fun newArray(size: Int): Array<TourTypeFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Duration range in which either bound may be absent. AscentFilter and DistanceFilter use the
     * identical layout.
     */
    @Keep
    data class DurationFilter(
        val min: Int?,
        val max: Int?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each bound is written as a flag, followed by the value only when present. For min = 30,
         * max = null the parcel receives 1, 30, 0: three ints, not four.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            when {
                min == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(min)
                }
            }
            when {
                max == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(max)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DurationFilter> {
            override fun createFromParcel(parcel: Parcel): DurationFilter {
                // Kotlin evaluates the named arguments in the order written, so min's flag and
                // value are consumed before max's flag. With the ints 1, 30, 0 this yields min =
                // 30, max = null.
                return DurationFilter(
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                    max = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DurationFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Difficulty levels as a set of ints, parcelled as a count followed by that many values.
     */
    @Keep
    data class DifficultyFilter(
        val difficulties: Set<Int>,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(difficulties.size)
            for (difficulty in difficulties) {
                dest.writeInt(difficulty)
            }
        }

        companion object CREATOR : Parcelable.Creator<DifficultyFilter> {
            override fun createFromParcel(parcel: Parcel): DifficultyFilter {
                val difficultiesSize = parcel.readInt()
                // LinkedHashSet keeps values in the order they were read, and the count also
                // serves as the initial capacity. A count of 0 gives an empty set, which still
                // makes the enclosing FilterSet non-empty.
                val difficulties = LinkedHashSet<Int>(difficultiesSize)
                for (i in 0 until difficultiesSize) {
                    difficulties.add(parcel.readInt())
                }
                return DifficultyFilter(difficulties)
            }

            override fun newArray(size: Int): Array<DifficultyFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Ascent range with optional bounds, parcelled like DurationFilter: for each bound a flag,
     * then the value if present.
     */
    @Keep
    data class AscentFilter(
        val min: Int?,
        val max: Int?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            when {
                min == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(min)
                }
            }
            when {
                max == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(max)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<AscentFilter> {
            override fun createFromParcel(parcel: Parcel): AscentFilter {
                return AscentFilter(
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                    max = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AscentFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Distance range with optional bounds, parcelled the same way as DurationFilter and
     * AscentFilter.
     */
    @Keep
    data class DistanceFilter(
        val min: Int?,
        val max: Int?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            when {
                min == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(min)
                }
            }
            when {
                max == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeInt(max)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<DistanceFilter> {
            override fun createFromParcel(parcel: Parcel): DistanceFilter {
                return DistanceFilter(
                    min = if (parcel.readInt() == 0) null else parcel.readInt(),
                    max = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<DistanceFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds an optional Visibility. A VisibilityFilter with null visibility counts as inactive in
     * FilterSet.isEmpty.
     */
    @Keep
    data class VisibilityFilter(
        val visibility: Visibility?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            when {
                visibility == null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    // The enum is stored by its name and restored with Visibility.valueOf, which
                    // throws IllegalArgumentException if the name matches no constant.
                    dest.writeString(visibility.name)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<VisibilityFilter> {
            override fun createFromParcel(parcel: Parcel): VisibilityFilter {
                // After flag 1 a string is expected, and the !! throws if the parcel holds null
                // there.
                return VisibilityFilter(
                    visibility = if (parcel.readInt() == 0) null else Visibility.valueOf(
                        parcel.readString()!!
                    ),
                )
            }

            override fun newArray(size: Int): Array<VisibilityFilter?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Reads each slot's presence flag and, on 1, hands off to that filter's creator. That creator
     * consumes exactly what its writeToParcel produced, leaving the parcel positioned at the next
     * flag.
     */
    companion object CREATOR : Parcelable.Creator<FilterSet> {
        override fun createFromParcel(parcel: Parcel): FilterSet {
            return FilterSet(
                tourTypeFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> TourTypeFilter.createFromParcel(parcel)
                },
                distanceFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> DistanceFilter.createFromParcel(parcel)
                },
                ascentFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> AscentFilter.createFromParcel(parcel)
                },
                durationFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> DurationFilter.createFromParcel(parcel)
                },
                difficultyFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> DifficultyFilter.createFromParcel(parcel)
                },
                visibilityFilter = when {
                    parcel.readInt() == 0 -> null
                    else -> VisibilityFilter.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<FilterSet?> {
            return arrayOfNulls(size)
        }

        /**
         * All six slots are null, so isEmpty is true and parcelling it writes six 0 flags.
         */
        val EMPTY = FilterSet(
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}

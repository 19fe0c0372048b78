/*
 * Bundles seven nullable filter criteria into one Parcelable value that can be written to a Parcel
 * and restored from it. @Parcelize generates that code for the outer class and for each annotated
 * nested type.
 */
package com.brinefen.tour.common.ui.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Option

@Parcelize
data class FilterSetParcelable(
    val tourTypeFilter: TourTypeFilterParcelable?,

    val distanceFilter: DistanceFilterParcelable?,
    val ascentFilter: AscentFilterParcelable?,
    val durationFilter: DurationFilterParcelable?,
    val difficultyFilter: DifficultyFilterParcelable?,
    val visibilityFilter: VisibilityFilterParcelable?,
    val characteristicsFilter: CharacteristicsFilterParcelable?,
) : Parcelable {

    abstract class TourTypeFilterParcelable : Parcelable

    /**
     * min and max are independent nullable Ints, and nothing here checks that min is at most max.
     */
    @Parcelize
    data class DistanceFilterParcelable(
        val min: Int?,
        val max: Int?,
    ) : Parcelable

    @Parcelize
    data class AscentFilterParcelable(
        val min: Int?,
        val max: Int?,
    ) : Parcelable

    @Parcelize
    data class DurationFilterParcelable(
        val min: Int?,
        val max: Int?,
    ) : Parcelable

    /**
     * Because this is a Set, duplicate difficulty values collapse into a single entry.
     */
    @Parcelize
    data class DifficultyFilterParcelable(
        val difficulties: Set<Int>,
    ) : Parcelable

    @Parcelize
    data class VisibilityFilterParcelable(
        val visibility: Option?,
    ) : Parcelable

    @Parcelize
    data class CharacteristicsFilterParcelable(
        val characteristics: Set<String>,
    ) : Parcelable
}

/*
 * Holds the optional criteria for filtering tours, where a null field means that criterion is not
 * set. Distance, ascent and duration are ranges whose nullable bounds allow open-ended ranges, and
 * emptySet sets every criterion to null.
 */
package com.brinefen.tour.store.model

import com.brinefen.tour.screen.activityTypePicker.ActivityTypePickerContract

data class FilterSet(
    val tourTypeFilter: TourTypeFilter?,
    val distanceFilter: DistanceFilter?,
    val ascentFilter: AscentFilter?,
    val durationFilter: DurationFilter?,
    val difficultyFilter: DifficultyFilter?
) {

    data class TourTypeFilter(
        val tourType: ActivityTypePickerContract.ActivityTypePickerResponse
    )

    /**
     * Either bound may be null, so min = 5, max = null means "at least 5".
     */
    data class DistanceFilter(
        val min: Int?,
        val max: Int?
    )

    data class AscentFilter(
        val min: Int?,
        val max: Int?
    )

    data class DurationFilter(
        val min: Int?,
        val max: Int?
    )

    /**
     * A filter holding an empty set is still non-null and so counts as set.
     */
    data class DifficultyFilter(
        val difficulties: Set<Int>
    )

    companion object {
        /**
         * Shared instance with no criteria set.
         */
        val emptySet = FilterSet(
            tourTypeFilter = null,
            distanceFilter = null,
            ascentFilter = null,
            durationFilter = null,
            difficultyFilter = null,
        )
    }
}

/*
 * Decides whether a FilterSet applies no criteria at all. A range filter counts as empty when it
 * is null or both of its bounds are null.
 */
package com.brinefen.tour.store.model

val FilterSet.isEmpty: Boolean
    get() = tourTypeFilter == null && distanceFilter.isEmpty && ascentFilter.isEmpty && durationFilter.isEmpty && difficultyFilter == null

/**
 * A nullable receiver lets a null filter count as empty.
 */
private val FilterSet.DistanceFilter?.isEmpty: Boolean
    get() = this?.min == null && this?.max == null


private val FilterSet.AscentFilter?.isEmpty: Boolean
    get() = this?.min == null && this?.max == null


private val FilterSet.DurationFilter?.isEmpty: Boolean
    get() = this?.min == null && this?.max == null

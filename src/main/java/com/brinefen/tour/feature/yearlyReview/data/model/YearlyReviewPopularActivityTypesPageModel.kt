/*
 * Holds the serializable data for a yearly review page that lists activity types, each with a
 * count and formatted distance, ascent and duration.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import formatting.FormattedValues
import kotlinx.serialization.Serializable

/**
 * Extends YearlyReviewPageModel, so this page can stand wherever a review page model is expected.
 */
@Serializable
data class YearlyReviewPopularActivityTypesPageModel(
    val items: List<ActivityTypeItem>,
) : YearlyReviewPageModel() {

    /**
     * Each formatted field is encoded and decoded through FormattedValueSerializer instead of a
     * generated serializer.
     */
    @Serializable
    data class ActivityTypeItem(
        val activityType: Long,
        val activityTypeName: String,
        val count: Int,
        @Serializable(FormattedValueSerializer::class)
        val distance: FormattedValues.ElevationValue,
        @Serializable(FormattedValueSerializer::class)
        val ascent: FormattedValues.ElevationValue,
        @Serializable(FormattedValueSerializer::class)
        val duration: FormattedValues.ElevationValue,
    )
}

/*
 * Serializable yearly review page holding a formatted calories value and fun-fact text.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import formatting.FormattedValues
import kotlinx.serialization.Serializable

/**
 * The calories value is encoded through FormattedValueSerializer, while funFact uses the plain
 * string encoding.
 */
@Serializable
data class YearlyReviewCaloriesPageModel(
    @Serializable(with = FormattedValueSerializer::class)
    val calories: FormattedValues.ElevationValue,
    val funFact: String,
) : YearlyReviewPageModel()

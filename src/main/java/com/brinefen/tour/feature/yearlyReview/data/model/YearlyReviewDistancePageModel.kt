/*
 * Serializable yearly review page holding a formatted distance value and fun-fact text.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import formatting.FormattedValues
import kotlinx.serialization.Serializable

/**
 * The distance value is encoded through FormattedValueSerializer, while funFact uses the plain
 * string encoding.
 */
@Serializable
data class YearlyReviewDistancePageModel(
    @Serializable(with = FormattedValueSerializer::class)
    val distance: FormattedValues.ElevationValue,
    val funFact: String,
) : YearlyReviewPageModel()

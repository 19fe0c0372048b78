/*
 * Defines the yearly review's ascent page as a serializable page model holding an elevation,
 * encoded via FormattedValueSerializer, plus a fun-fact string.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer

import kotlinx.serialization.Serializable

import mv.FormattedValues

@Serializable
data class YearlyReviewAscentPageModel(
    @Serializable(with = FormattedValueSerializer::class)
    val ascent: FormattedValues.ElevationValue,
    val funFact: String,
) : YearlyReviewPageModel()

/*
 * Holds a yearly review page of user statistics as a serializable subtype of
 * YearlyReviewPageModel: an integer percentage plus three formatted values, each encoded by
 * FormattedValueSerializer.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import kotlinx.serialization.Serializable
import mv.FormattedValues

@Serializable
internal data class YearlyReviewTopUserPageModel(
    val percentage: Int,
    @Serializable(with = FormattedValueSerializer::class) val distance: FormattedValues.ElevationValue,
    @Serializable(with = FormattedValueSerializer::class) val ascent: FormattedValues.ElevationValue,
    @Serializable(with = FormattedValueSerializer::class) val duration: FormattedValues.ElevationValue,
) : YearlyReviewPageModel()

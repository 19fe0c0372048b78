/*
 * Holds one yearly-review page: a formatted duration and a fun-fact string, as a subtype of the
 * sealed page model.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import formatting.FormattedValues
import kotlinx.serialization.Serializable

@Serializable
data class YearlyReviewDurationPageModel(
    @Serializable(with = FormattedValueSerializer::class)
    val duration: FormattedValues.DurationValue,
    val funFact: String,
) : YearlyReviewPageModel()

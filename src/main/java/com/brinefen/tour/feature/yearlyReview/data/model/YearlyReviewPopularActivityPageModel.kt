/*
 * Holds the data for one yearly-review page about a popular activity, as a serializable subtype of
 * YearlyReviewPageModel.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import android.graphics.Bitmap
import com.brinefen.tour.feature.yearlyReview.data.BitmapSerializer
import com.brinefen.tour.feature.yearlyReview.data.FormattedValueSerializer
import kotlinx.serialization.Serializable
import mv.FormattedValues

/**
 * Bitmap and the FormattedValues fields need the custom serializers named on them, while the Pair
 * and primitive fields use kotlinx.serialization's built-in ones.
 */
@Serializable
data class YearlyReviewPopularActivityPageModel(
    @Serializable(with = FormattedValueSerializer::class)
    val distance: FormattedValues.ElevationValue,
    @Serializable(with = FormattedValueSerializer::class)
    val ascent: FormattedValues.ElevationValue,
    val activityType: Long,
    val title: String,
    @Serializable(with = BitmapSerializer::class)
    val image: Bitmap,
    val likeCount: Int,
    val commentCount: Int,
    val rankOf: Pair<Int, Int>,
) : YearlyReviewPageModel()

/*
 * Serializable cover page holding the user's name and an optional bitmap.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import android.graphics.Bitmap
import com.brinefen.tour.feature.yearlyReview.data.BitmapSerializer
import kotlinx.serialization.Serializable

/**
 * A missing userImage decodes as null, and a present one goes through BitmapSerializer.
 */
@Serializable
data class YearlyReviewCoverPageModel(
    val userName: String,
    @Serializable(with = BitmapSerializer::class)
    val userImage: Bitmap? = null,
) : YearlyReviewPageModel()

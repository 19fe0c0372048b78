/*
 * Holds a yearly review page of photos as a serializable subtype of YearlyReviewPageModel, with
 * each Bitmap image going through BitmapSerializer.
 */
package com.brinefen.tour.feature.yearlyReview.data.model

import android.graphics.Bitmap
import com.brinefen.tour.feature.yearlyReview.data.BitmapSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class YearlyReviewTopPhotosPageModel(
    val photos: List<Photo>,
) : YearlyReviewPageModel() {
    /**
     * Bitmap has no built-in serializer, hence the annotation on image.
     */
    @Serializable
    data class Photo(
        val title: String,
        val description: String,
        @Serializable(with = BitmapSerializer::class)
        val image: Bitmap,
    )
}

package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** Yearly review page: photos of the year, each with its place. */
@Serializable
data class YearlyReviewTopPhotosPageModel(
    val photos: List<@Contextual Photo>,
) : YearlyReviewPageModel()

typealias ThumbnailCollection = YearlyReviewTopPhotosPageModel

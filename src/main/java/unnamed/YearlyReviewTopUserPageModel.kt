package unnamed

import kotlinx.serialization.Serializable

/** Yearly review page: the user's top percentage with the year's distance, ascent and duration. */
@Serializable
data class YearlyReviewTopUserPageModel(
    val percentage: Int,
    val distance: FormattedValue,
    val ascent: FormattedValue,
    val duration: FormattedValue,
) : YearlyReviewPageModel()

typealias RankCard = YearlyReviewTopUserPageModel

package unnamed

import kotlinx.serialization.Serializable

/** Yearly review page: the total ascent and a comparison sentence. */
@Serializable
data class YearlyReviewAscentPageModel(
    val ascent: FormattedValue,
    val funFact: String,
) : YearlyReviewPageModel()

typealias ElevationCard = YearlyReviewAscentPageModel

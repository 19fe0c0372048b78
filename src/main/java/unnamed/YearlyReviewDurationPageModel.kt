package unnamed

import kotlinx.serialization.Serializable

/** Yearly review page: the total duration and a comparison sentence. */
@Serializable
data class YearlyReviewDurationPageModel(
    val duration: FormattedValue,
    val funFact: String,
) : YearlyReviewPageModel()

typealias DurationCard = YearlyReviewDurationPageModel

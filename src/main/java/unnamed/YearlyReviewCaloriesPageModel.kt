package unnamed

import kotlinx.serialization.Serializable

/** Yearly review page: the total calories and a comparison sentence. */
@Serializable
data class YearlyReviewCaloriesPageModel(
    val calories: FormattedValue,
    val funFact: String,
) : YearlyReviewPageModel()

typealias CaloriesCard = YearlyReviewCaloriesPageModel

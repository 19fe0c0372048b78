package unnamed

import kotlinx.serialization.Serializable

/** Yearly review page: the most used activity types with their totals. */
@Serializable
data class YearlyReviewPopularActivityTypesPageModel(
    @JvmField val items: List<ActivityTypeItem>,
) : YearlyReviewPageModel()

typealias SportsCard = YearlyReviewPopularActivityTypesPageModel

typealias SportSummary = ActivityTypeItem

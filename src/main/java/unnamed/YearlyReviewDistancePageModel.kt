package unnamed

import kotlinx.serialization.Serializable

/**
 * This is serialized, so renaming a property changes the stored form.
 */
@Serializable
@ReviewPageMarker
data class YearlyReviewDistancePageModel(
    val distance: FormattedValue,
    val funFact: String
) : YearlyReviewPageModel()

/*
 * Serializable, immutable yearly-review page pairing a formatted distance with a fun-fact string.
 */
package unnamed

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class YearlyReviewDistancePageModel(
    val distance: FormattedValue,
    val funFact: String
) : YearlyReviewPageModel()

/*
 * Serializable yearly-review page holding a title, a footnote and a list of peak items. The two
 * aliases below give the page and its items other names.
 */
package unnamed

import kotlinx.serialization.Serializable

@MarkerAnnotation
@Serializable
data class YearlyReviewPeaksPageModel(
    val title: String,
    val footnote: String,
    val items: List<YearlyReviewPeakItem>
) : YearlyReviewPageModel()

typealias TopSegmentsCard = YearlyReviewPeaksPageModel

typealias SegmentRow = YearlyReviewPeakItem

package unnamed

/** A page of the yearly review; stored as JSON, one subclass a page. */
@kotlinx.serialization.Serializable
sealed class YearlyReviewModel

typealias YearlyReviewPage = YearlyReviewModel

typealias YearlyReviewPageModel = YearlyReviewModel
typealias YearlyReviewSlide = YearlyReviewModel

/*
 * Makes YearlyReviewPeakItem a second name for PeakItem, so both denote one type.
 */
package unnamed

typealias YearlyReviewPeakItem = PeakItem

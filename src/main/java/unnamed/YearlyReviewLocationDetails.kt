/*
 * Plain value holding a locality string and an accompanying label.
 */
package unnamed

data class YearlyReviewLocationDetails(
  val locality: String,
  val label: String,
)

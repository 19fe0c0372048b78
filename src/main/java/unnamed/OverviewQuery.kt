/*
 * Holds an optional title and filter with a required sorting condition.
 */
package unnamed

data class OverviewQuery(
    val title: String?,
    val filter: ActivityFilter?,
    val sorting: Condition,
)

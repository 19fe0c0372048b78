// Written from its readers (UserProfileFragment.bindStatistics, StatsRunnable): one figure of the user's activities over a
// period and over the period before it, as the older profile's statistics (current, previous, difference and its
// percentage, whether it rose) with the weekly columns its graph draws.
package unnamed

class StatisticsSummary(
    /** The figure over the period. */
    val primaryValue: FormattedValue,
    /** The figure over the period before it. */
    val secondaryValue: FormattedValue,
    /** The difference between the two, unsigned; null when the period before holds no activity to compare with. */
    val changeValue: FormattedValue?,
    /** The difference in percent of the period before, unsigned; null as the difference is. */
    val changePercentage: FormattedValue?,
    /** Whether the figure rose; no change counts as no rise. */
    val isIncrease: Boolean,
    /** One column a week, oldest first: the week's figure and the same week of the period before. */
    val points: List<GraphDataPoint>,
)

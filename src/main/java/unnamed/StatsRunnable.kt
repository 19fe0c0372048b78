// Written from its caller (UserProfileFragment.bindStatistics posts it after filling the summary): hands the summary's
// weekly columns to the dashboard's graph in the figure's colour. The last value is its caller's merge mode.
package unnamed

class StatsRunnable(
    private val binding: UserProfileBinding,
    private val summary: StatisticsSummary,
    private val style: GraphStyle,
    private val mode: Byte,
) : Runnable {
    override fun run() {
        binding.statisticsGraph.setData(summary.points, style)
    }
}

// Written from its caller (UserProfileFragment.bindStatistics): the colour resource the graph of each figure is drawn in
// (the older profile's statTypeColor; the colours are this part's placeholders).
package unnamed

object StatisticsTypeColors {
    @JvmStatic
    fun colorRes(type: StatisticsType): Int = when (type) {
        StatisticsType.DISTANCE -> R.color.statistics_distance
        StatisticsType.ASCENT -> R.color.statistics_ascent
        StatisticsType.DURATION -> R.color.statistics_duration
    }
}

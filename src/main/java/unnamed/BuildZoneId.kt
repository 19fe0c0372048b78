// Written from its caller (FragmentArgumentProvider, a statistics page's chart colour): the colour resource of each
// figure of a statistics page, the colours the profile's graphs use (StatisticsTypeColors) and one for the descent.
package unnamed

object BuildZoneId {
    @JvmStatic
    fun colorResOf(type: StatisticType): Int = when (type) {
        StatisticType.MOVING_TIME -> R.color.statistics_duration
        StatisticType.DISTANCE -> R.color.statistics_distance
        StatisticType.ASCENT -> R.color.statistics_ascent
        StatisticType.DESCENT -> R.color.statistics_descent
    }
}

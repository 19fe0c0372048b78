package unnamed

/**
 * The user's activity statistics (written from its callers: the activity detail view model takes it as a type; the
 * dashboard loads a period's summary of one figure through StatisticsLoadBlock).
 */
interface StatisticsRepository {
    suspend fun loadStatistics(now: Long, period: TimePeriod, type: StatisticsType, userId: String?): StatisticsSummary
}

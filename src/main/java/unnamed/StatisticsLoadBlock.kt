// Written from its caller (UserProfileFragment.bindStatistics runs it on the background dispatcher): loads the summary of
// one figure over the period ending at the given time for the given user. The two null slots are its caller's unset
// arguments (no caller shows what they carry).
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatisticsLoadBlock(
    private val time: Long,
    private val repository: StatisticsRepository,
    private val period: TimePeriod,
    private val unused: Any?,
    private val type: StatisticsType,
    private val userId: String?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> StatisticsSummary {
    override suspend fun invoke(scope: CoroutineScope): StatisticsSummary =
        repository.loadStatistics(time, period, type, userId)
}

package unnamed

import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The figures of one statistics page (StatisticFragmentPage, whose calls give this view model its shape): the moving
 * time, distance, ascent and descent of the signed-in user's stored activities in the page's period, against the period
 * of the same kind before it.
 */
class TourStatsViewModel(
    private val statistics: UserActivityStatistics,
    private val authenticationRepository: AuthenticationRepository,
) : androidx.lifecycle.ViewModel() {

    // All four start at EMPTY until a load emits a real value.
    val movingTimeStats = MutableStateFlow(StatisticResult.EMPTY)
    val distanceStats = MutableStateFlow(StatisticResult.EMPTY)
    val ascentStats = MutableStateFlow(StatisticResult.EMPTY)
    val descentStats = MutableStateFlow(StatisticResult.EMPTY)

    /**
     * Page 0 is the period that holds now, each further page one period back (the screen pages backwards): 30 days, a
     * calendar year (this year's, or for LAST_YEAR the one before it). TOTAL sums every activity and compares with none.
     */
    suspend fun loadStatistics(page: Int, type: Period2, unit: MeasurementSystem) {
        val now = System.currentTimeMillis()
        val (start, end) = period(now, page, type)
        val (previousStart, previousEnd) = if (type == Period2.TOTAL) null to null else period(now, page + 1, type)
        val userId = (authenticationRepository.userInfo().value as? UserProfile)?.id
        val formatter = Booleans(UnitSettings(measurementSystem = unit))
        val current = withContext(BackgroundDispatcher.dispatcher) { statistics.sums(userId, start, end) }
        val previous = if (previousEnd == null) null else withContext(BackgroundDispatcher.dispatcher) { statistics.sums(userId, previousStart, previousEnd) }
        val states = listOf(movingTimeStats, distanceStats, ascentStats, descentStats)
        states.forEachIndexed { index, state ->
            state.value = result(index, current[index], previous?.get(index), formatter)
        }
    }

    private fun result(index: Int, value: Double, previous: Double?, formatter: Booleans): StatisticResult {
        val format = { v: Double ->
            when (index) {
                0 -> Booleans.formatDurationWithUnit(v.toLong(), false)
                1 -> formatter.formatDistance(v)
                else -> formatter.formatAscent(v)
            }
        }
        val difference = value - (previous ?: 0.0)
        return StatisticResult(
            value = format(value),
            comparisonValue = format(previous ?: 0.0),
            differenceValue = format(Math.abs(difference)),
            differencePercentage = if (previous != null && previous > 0) {
                formatter.formatWithUnit(Math.round(Math.abs(difference) * 100 / previous).toInt(), "%")
            } else {
                null
            },
            statisticValues = emptyList(),
            increase = difference >= 0,
        )
    }

    /** The period's bounds in epoch seconds (start inclusive, end exclusive); null for no bound. */
    private fun period(now: Long, page: Int, type: Period2): Pair<Long?, Long?> = when (type) {
        Period2.LAST_30_DAYS -> {
            val end = now / 1000 - page * DAYS_30
            (end - DAYS_30) to end
        }
        Period2.CALENDAR_YEAR, Period2.LAST_YEAR -> {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            val year = calendar.get(Calendar.YEAR) - page - (if (type == Period2.LAST_YEAR) 1 else 0)
            calendar.clear()
            calendar.set(year, Calendar.JANUARY, 1)
            val start = calendar.timeInMillis / 1000
            calendar.set(year + 1, Calendar.JANUARY, 1)
            start to calendar.timeInMillis / 1000
        }
        Period2.TOTAL -> null to null
    }

    private companion object {
        const val DAYS_30 = 30L * 24 * 60 * 60
    }
}

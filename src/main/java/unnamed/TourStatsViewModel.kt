package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TourStatsViewModel(val repository: AppDataHub, dataSource: Repository) : BaseViewModel() {

    /**
     * Computed once on first access and then shared by every loadStatistics call.
     */
    val lazyText: SyncLazy = LazyFactory.create(RepositoryLambda(dataSource, 22))
    val movingTime: StatisticState
    val distance: StatisticState
    val ascent: StatisticState
    val descent: StatisticState
    val statEntries: List<*>
    val lazyValue: SyncLazy

    init {
        // All four states start at the same EMPTY value until a load emits a real one.
        val initial = StatisticValue.EMPTY
        movingTime = MutableStateFlow(initial)
        distance = MutableStateFlow(initial)
        ascent = MutableStateFlow(initial)
        descent = MutableStateFlow(initial)
        // Each state is paired with the statistic type it shows
        statEntries = listOf(*
            arrayOf<Pair<*, *>>(
                Pair(movingTime, StatisticType.MOVING_TIME),
                Pair(distance, StatisticType.DISTANCE),
                Pair(ascent, StatisticType.ASCENT),
                Pair(descent, StatisticType.DESCENT)
            )
        )
        lazyValue = LazyFactory.create(StatDefaultsLambda(1))
    }

    suspend fun loadStatistics(
        collector: ResultChannel,
        type: StatisticType,
        sourceId: Long,
        period: TimePeriod,
        format: StatisticFormat
    ) {
        val text = lazyText.value as String
        // The loader runs on the DEFAULT dispatcher; emit happens back in the caller's context
        // after withContext returns.
        val value = CoroutineBuilders.withContext(
            WorkerDispatchers.DEFAULT,
            ChartDataLoader(sourceId, repository, period, format, type, text, null)
        ) as StatisticValue
        collector.emit(value)
    }

}

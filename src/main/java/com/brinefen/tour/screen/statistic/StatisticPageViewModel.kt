/*
 * Holds four graph flows, each starting as the empty graph, and pairs each with its graph type in
 * graphStates so a caller can walk the pairs and pass each into loadGraph. loadGraph fetches one
 * graph from the statistics repository for the given time, range, interval and type, then emits it
 * into the given flow.
 */
package com.brinefen.tour.screen.statistic

import androidx.lifecycle.ViewModel
import auth.AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import stats.StatsGraphRepository

@HiltViewModel
class StatisticPageViewModel @Inject constructor(
    val statsGraphRepository: StatsGraphRepository,
    authenticationRepository: AuthenticationRepository,
) : ViewModel() {

    /**
     * Computed once on first access through UserNameProvider and then cached, so a later change of
     * user does not alter it; null when there is no current user or profile.
     */
    val userName by lazy(UserNameProvider(authenticationRepository))

    val movingTimeData = MutableStateFlow(StatsGraphRepository.GraphData.EMPTY)
    val distanceData = MutableStateFlow(StatsGraphRepository.GraphData.EMPTY)
    val ascentData = MutableStateFlow(StatsGraphRepository.GraphData.EMPTY)
    val descentData = MutableStateFlow(StatsGraphRepository.GraphData.EMPTY)

    val graphStates: List<Pair<MutableSharedFlow<StatsGraphRepository.GraphData>, StatsGraphRepository.GraphType>> = listOf(
        movingTimeData to StatsGraphRepository.GraphType.MOVING_TIME,
        distanceData to StatsGraphRepository.GraphType.DISTANCE,
        ascentData to StatsGraphRepository.GraphType.ASCENT,
        descentData to StatsGraphRepository.GraphType.DESCENT
    )

    /**
     * Fixed at the moment of first access, not at construction, and kept for the view model's
     * lifetime.
     */
    val today by lazy(CurrentDateProvider)

    suspend fun loadGraph(
        graphData: MutableSharedFlow<StatsGraphRepository.GraphData>,
        graphType: StatsGraphRepository.GraphType,
        time: Long,
        timeRange: StatsGraphRepository.TimeRange,
        interval: StatsGraphRepository.Interval,
    ) {
        // The repository call runs first and may suspend; the flow receives only its result.
        // Reading userName here means the first loadGraph triggers the lazy user lookup.
        graphData.emit(
            statsGraphRepository.loadGraph(
                time = time,
                timeRange = timeRange,
                interval = interval,
                graphType = graphType,
                userName = userName,
            )
        )
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine

class MyTourRatingsViewModel(
    private val tour: TourRepository,
    private val ratingHandler: TourRatingsApi,
    private val dataSource: FormatterProvider,
    private val navigator: TourRatingSheets,
    usageTracker: UsageTracker,
) : BaseNode() {
    init {
        // The show event is logged once per view model, when it is constructed.
        usageTracker.track(UsageTrackingEvent("my_tour_ratings_show", null))
    }

    // Replaces the pager so that the ratings list is loaded again from scratch.
    fun resetRatingState2(pagerState: MutableState<Pager<Int, MyTourRatingsListItemState>>) {
        pagerState.value = Pager(PagingConfig(20)) { MyTourRatingsPagingSource(tour, ratingHandler, dataSource) }
    }

    @Composable
    override fun uiState(): TourRatingsOverviewState {
        // Uses the same arguments as resetRatingState2, so a reset builds an identical, empty
        // pager.
        val pagerState = remember { mutableStateOf(Pager(PagingConfig(20)) { MyTourRatingsPagingSource(tour, ratingHandler, dataSource) }) }
        val ratings = remember { mutableStateOf(emptySet<Long>()) }
        val ratingsToRemove = remember { mutableStateOf<Long?>(null) }
        // Keyed on the pager, so replacing the pager rebuilds the paging flow; the old pager's cache ends with its scope.
        val pagerScope = remember(pagerState.value) { CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])) }
        DisposableEffect(pagerScope) { onDispose { pagerScope.cancel() } }
        val pagingFlow = remember(pagerState.value) { pagerState.value.flow.cachedIn(pagerScope) }
        val flatten = remember(pagingFlow) {
            combine(pagingFlow, snapshotFlow { ratings.value }) { page, removed -> page.filter { it.tourId !in removed } }
        }.collectAsPagedItems()
        LaunchedEffect(Unit) { collectRatingActions(pagerState, ratings, ratingsToRemove) }
        val value = ratingsToRemove.value
        // An id in ratingsToRemove produces a rating effect; when it is null, effect is null.
        val effect = value?.let {
            navigator.rememberTourRating(it, null, UsageTrackingEventTour.TourRatingSource.MY_RATINGS)
        }
        return TourRatingsOverviewState(flatten, effect)
    }

    /**
     * The screen's taps: a rating opens the rate sheet for its tour; the sheet's closing closes it, and a rating given
     * loads the list again (its removed ids cleared, as the new load starts from the first page).
     */
    private suspend fun collectRatingActions(
        pagerState: MutableState<Pager<Int, MyTourRatingsListItemState>>,
        removed: MutableState<Set<Long>>,
        rated: MutableState<Long?>,
    ) {
        actions.collect { action ->
            when (action) {
                is RatingClicked -> rated.value = action.listItemState.tourId
                is RateSheetClosed -> {
                    rated.value = null
                    if (action.sent) {
                        removed.value = emptySet()
                        resetRatingState2(pagerState)
                    }
                }
            }
        }
    }
}

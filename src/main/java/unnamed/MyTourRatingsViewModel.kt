package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import androidx.lifecycle.viewModelScope

class MyTourRatingsViewModel(
    private val tour: TourRepository,
    private val ratingHandler: PlaylistDao,
    private val dataSource: FormatterProvider,
    private val navigator: EvalState,
    usageTracker: UsageTracker,
) : BaseNode() {
    init {
        // The show event is logged once per view model, when it is constructed.
        usageTracker.track(UsageTrackingEvent("my_tour_ratings_show", null))
    }

    // Replaces the pager so that the ratings list is loaded again from scratch.
    fun resetRatingState2(pagerState: MutableState<v3d>) {
        pagerState.value = v3d(c5d(20, 0, 62), LambdaDispatcher(tour, ratingHandler, dataSource, 19))
    }

    @Composable
    override fun uiState(): TourRatingsOverviewState {
        // Uses the same arguments as resetRatingState2, so a reset builds an identical, empty
        // pager.
        val pagerState = remember { mutableStateOf(v3d(c5d(20, 0, 62), LambdaDispatcher(tour, ratingHandler, dataSource, 19))) }
        val ratings = remember { mutableStateOf<Any?>(EmptySets.a) }
        val ratingsToRemove = remember { mutableStateOf<Long?>(null) }
        // Keyed on the pager, so replacing the pager rebuilds the paging flow.
        val pagingFlow = remember(pagerState.value) { zha.f(pagerState.value.a, this.viewModelScope) }
        val ratingsReader = remember { ComposeStateLambda(ratings, 20) }
        val ratingsFlow = w9g.t(ratingsReader)
        val combine = remember { FlowCombineLambda(3, null, 11) }
        val flatten = rm9.a(CombinedFlow(pagingFlow, ratingsFlow, combine, 3))
        val ratingsEffect = remember(this) { RatingsEffectLambda(this, pagerState, ratings, ratingsToRemove, null, 12) }
        dh5.d(Unit, ratingsEffect)
        val value = ratingsToRemove.value
        // An id in ratingsToRemove produces a rating effect; when it is null, effect is null.
        val effect = value?.let {
            navigator.rememberTourRating(it, null, UsageTrackingEventTour.TourRatingSource.MY_RATINGS)
        }
        return TourRatingsOverviewState(flatten, effect)
    }
}

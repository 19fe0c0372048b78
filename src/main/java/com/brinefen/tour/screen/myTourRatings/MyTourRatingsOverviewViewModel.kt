/*
 * Builds a paged, filtered list of tour ratings for Compose, loading pages of 20. Every change
 * reported by the ratings repository clears the removed-ids set and replaces the pager, which in
 * turn yields a new coroutine scope, a new cached flow and a new filtered stream of items.
 */
package com.brinefen.tour.screen.myTourRatings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.filter
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import ratings.MyRatingsRepository
import tourratings.MyTourRatingsOverviewAction
import tourratings.MyTourRatingsOverviewEvent
import tourratings.MyTourRatingsOverviewUiState
import tourratings.MyTourRatingsPagingSource
import tours.TourRepository
import tracking.UsageTracker
import viewmodel.BaseViewModel

internal class MyTourRatingsOverviewViewModel(
    private val myRatingsRepository: MyRatingsRepository,
    private val tourRepository: TourRepository,
    usageTracker: UsageTracker,
) : BaseViewModel<MyTourRatingsOverviewUiState, MyTourRatingsOverviewEvent, MyTourRatingsOverviewAction>() {

    init {
        // Tracked once per instance at construction, not on each call of present.
        usageTracker.track(UsageTrackingEventTour("my_tour_ratings_show", null))
    }

    @Composable
    override fun present(): MyTourRatingsOverviewUiState {
        // Remembered so that recompositions keep the same pager; only refreshPager swaps it.
        val pagerState = remember {
            mutableStateOf(
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        MyTourRatingsPagingSource(
                            myRatingsRepository = myRatingsRepository,
                            tourRepository = tourRepository,
                        )
                    },
                )
            )
        }
        // Tour ids hidden from every page; changing this set re-filters the loaded pages without
        // reloading them.
        val removedTourIds = remember { mutableStateOf(emptySet<Long>()) }

        // Replaces the pager so that the ratings are loaded again from the start
        fun refreshPager() {
            pagerState.value = Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    MyTourRatingsPagingSource(
                        myRatingsRepository = myRatingsRepository,
                        tourRepository = tourRepository,
                    )
                },
            )
        }

        // A new scope for each pager, a child of the view model's job, so it ends with the view
        // model, while a failure inside it does not cancel the view model scope.
        val pagerScope = remember(pagerState.value) {
            CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
        }
        // When the pager is replaced, or present leaves composition, the old scope is cancelled,
        // which stops its cached flow.
        DisposableEffect(pagerScope) {
            onDispose { pagerScope.cancel() }
        }
        val pagingFlow = remember(pagerState.value) {
            pagerState.value.flow.cachedIn(pagerScope)
        }

        // Either source emitting rebuilds the data; with removed ids {5}, a page with tour ids 4,
        // 5 and 6 shows only 4 and 6.
        val ratings = remember(pagingFlow) {
            combine(
                pagingFlow,
                snapshotFlow { removedTourIds.value },
            ) { pagingData, removedIds ->
                pagingData.filter { it.tourId !in removedIds }
            }
        }.collectAsLazyPagingItems()

        // Runs once per composition; clearing the set before the swap stops old removals from
        // hiding items in the reloaded list.
        LaunchedEffect(Unit) {
            myRatingsRepository.changes.collect {
                removedTourIds.value = emptySet()
                refreshPager()
            }
        }

        return MyTourRatingsOverviewUiState(ratings)
    }

}

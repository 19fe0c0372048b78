/*
 * Builds a tour's ratings screen as Compose state from the tour detail, the current user id and a
 * paged list of all ratings. The user's own rating is turned into an OwnRatingItem with a
 * localized date. Like counts for paged ratings come from an override map keyed by rating id,
 * which a launched effect fills from observeRatingLikes, and each page item is re-mapped whenever
 * that map changes. A usage-tracking event is sent once per view model instance.
 */
package com.brinefen.tour.screen.main.tourDetail.rating.ratings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import authentication.AuthenticationRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import loadable.Loadable
import loadable.loading
import ratingmodel.OwnRatingItem
import ratingmodel.TourRatingsState
import tourmodel.TourRatings
import tourrepository.TourRepository
import usagetracker.UsageTracker
import viewmodel.ComposeViewModel

@HiltViewModel(assistedFactory = TourRatingsViewModel.Factory::class)
class TourRatingsViewModel @AssistedInject constructor(
    @Assisted private val tourId: Long,
    private val tourRepository: TourRepository,
    private val authenticationRepository: AuthenticationRepository,
    usageTracker: UsageTracker,
) : ComposeViewModel<TourRatingsState, TourRatingsAction, TourRatingsEvent>() {

    init {
        usageTracker.track(UsageTrackingEventTour("tour_ratings_list_show", null))
    }

    @Composable
    override fun present(): TourRatingsState {
        val tourDetail = tourRepository.observeTourDetail(tourId)
            .map { it.getOrNull() }
            .collectAsState(initial = null)
        val currentUserId = authenticationRepository.getCurrentUserId().collectAsState(initial = null)

        val ownRating = tourDetail.value?.ratings?.ownRating?.let { rating ->
            val user = rating.user
            // Uses the device time zone, so a rating created at 23:30 UTC shows the next day's
            // date in a zone ahead of UTC.
            val date = rating.createdAt.atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
            // A rating without likes is shown with zero likes that the user has not liked.
            OwnRatingItem(
                rating.id,
                user.id,
                user.avatarUrl,
                user.displayName,
                date,
                rating.title,
                rating.stars,
                rating.text,
                rating.likes ?: TourRatings.Likes(0, false),
                false
            )
        }
        val ownRatingState = rememberUpdatedState(ownRating)
        // A failed tour-detail load was mapped to null above, so it shows as loading rather than
        // as an error.
        val ratings = rememberUpdatedState(tourDetail.value?.ratings ?: Loadable.loading())

        val likeOverrides = remember { mutableStateOf(emptyMap<Long, TourRatings.Likes>()) }
        // Remembered and cached in viewModelScope, so recompositions reuse one Pager that loads 20
        // ratings per page.
        val pagingFlow = remember {
            Pager(PagingConfig(pageSize = 20)) {
                TourRatingsPagingSource(tourId, tourRepository)
            }.flow.cachedIn(viewModelScope)
        }
        val ratingItems = remember {
            // Either the paging flow or the override map can trigger a re-map; currentUserId is
            // read at mapping time and does not trigger one.
            combine(pagingFlow, snapshotFlow { likeOverrides.value }) { pagingData, overrides ->
                pagingData.map { rating -> rating.withLikes(overrides[rating.id], currentUserId.value) }
            }
        }.collectAsLazyPagingItems()

        LaunchedEffect(Unit) {
            // Map addition replaces entries with the same id, so {5: A} + {5: B, 7: C} gives {5:
            // B, 7: C}; entries are never removed.
            tourRepository.observeRatingLikes(tourId).collect { likes ->
                likeOverrides.value = likeOverrides.value + likes
            }
        }

        return TourRatingsState(ratings.value, ownRatingState.value, ratingItems)
    }

    @AssistedFactory
    interface Factory {
        fun create(tourId: Long): TourRatingsViewModel
    }
}

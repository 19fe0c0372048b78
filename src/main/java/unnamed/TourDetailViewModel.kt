/*
 * Builds the tour ratings screen state in Compose from a tour detail flow, the signed-in user and
 * a pager of ratings. uiState turns the user's own rating into a header item with a localized
 * date. It combines paged ratings with the sort order and a session-based transform. Sheet and
 * menu visibility live in remembered state that a launched effect receives. The companion click
 * handler sets the passed flag for logged-in users and dispatches a login action otherwise.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import dagger.assisted.AssistedFactory
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.combine
import kotlinx.datetime.toJavaInstant

class TourDetailViewModel(
    val tourId: Long,
    val gearSelectionDao: TourRepository,
    val cacheDeletionMetricsWorker: AuthenticationRepository,
    val encodedTypeKey: TourRatingSheets,
    val icdVersion: RatingMenuProvider,
    val flowPersister: TourRatingsApi,
    val usageTracker: UsageTracker,
) : BaseNode() {

    init {
        // Tracked once per instance, when the view model is constructed.
        usageTracker.track(UsageTrackingEvent("tour_ratings_list_show", null))
    }

    @Composable
    override fun uiState(): TourRatingsUiState {
        // Remembered without keys, so the detail flow is requested once rather than on each
        // recomposition.
        val tourDetailFlow = remember { gearSelectionDao.observeTourDetail(tourId) }
        val tourDetail = remember(tourDetailFlow) { TourDetailMapping(tourDetailFlow) }.collectAsState(initial = null)
        val session = cacheDeletionMetricsWorker.userInfo().collectAsState()
        val ownRating = tourDetail.value?.ratings?.ownRating
        val tourHeaderUiModel = if (ownRating != null) {
            val owner = ownRating.user
            // The creation instant is shown as a medium localized date in the device's default
            // time zone.
            val displayDate = ownRating.createdAt.toJavaInstant().atZone(ZoneId.systemDefault())
                .format(
                    DateTimeFormatter.ofLocalizedDate(
                        FormatStyle.MEDIUM,
                    ),
                )
            RatingItem(
                ownRating.id,
                owner.displayName,
                owner.initials,
                owner.avatarUrl,
                displayDate,
                ownRating.title,
                ownRating.stars,
                ownRating.text,
                ownRating.photos,
                false,
            )
        } else {
            null
        }
        val tourHeaderUiModel1 = rememberUpdatedState(tourHeaderUiModel)
        // Without loaded ratings an empty summary is used, so this state never holds null.
        val userRating = rememberUpdatedState(tourDetail.value?.ratings ?: EmptyRatingsSummary())

        val sortOrder = remember { mutableStateOf(RatingSortOrder.NEWEST) }
        // Pages of 20 ratings are cached in the view-model scope, so pages already loaded are
        // reused by later collectors while the view model lives.
        val pagedRatings = remember {
            Pager(
                PagingConfig(pageSize = 20),
                pagingSourceFactory = RatingsPagingSourceFactory(tourId, flowPersister),
            ).flow.cachedIn(viewModelScope)
        }
        val sortOrderFlow = snapshotFlow { sortOrder.value }
        // Rebuilt when the session state object changes, which in turn rebuilds the combined
        // ratings flow below.
        val ratingsTransform = remember(session) { RatingsTransform(session) }
        val lazyRatings = remember(ratingsTransform) { combine(pagedRatings, sortOrderFlow, ratingsTransform) }.collectAsPagedItems()

        val showRatingSheet = remember { mutableStateOf(false) }
        val ratingMenu = remember { mutableStateOf<RatingMenu?>(null) }
        val ratingsEffect = remember(this) { RatingsEffect(this, showRatingSheet, ratingMenu, sortOrder) }
        // Keyed on Unit, the effect starts on first composition and is not restarted by
        // recomposition.
        LaunchedEffect(Unit, ratingsEffect)

        val ratingsSummary = userRating.value
        val ratingItem = tourHeaderUiModel1.value
        // The sheet is requested only while the flag is true, with a null second argument and the
        // tour detail source.
        val ratingSheet = if (showRatingSheet.value) {
            encodedTypeKey.rememberTourRating(
                tourId,
                null,
                UsageTrackingEventTour.TourRatingSource.TOUR_DETAIL,
            )
        } else {
            null
        }

        // The callback clears the menu state, so the next composition passes null to the provider.
        val menu = icdVersion.rememberRatingMenu(ratingMenu.value) { ratingMenu.value = null }

        return TourRatingsUiState(
            ratingsSummary,
            ratingItem,
            lazyRatings,
            ratingSheet,
            menu,
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(tourId: Long): TourDetailViewModel
    }

    companion object {

        // Shows the rating sheet for logged-in users, otherwise asks to log in first
        @JvmStatic
        fun onRateClicked(
            viewModel: TourDetailViewModel,
            discardAction: MutableState<Boolean>,
        ) {
            if (viewModel.cacheDeletionMetricsWorker.isLoggedIn()) {
                discardAction.value = true
                return
            }
            viewModel.dispatch(LoginRequiredAction)
        }
    }
}

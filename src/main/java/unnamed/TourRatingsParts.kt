// Written from their callers (TourDetailViewModel of this package, the tour ratings' model; TourRatingsPagingSource;
// TourRatingsFragment): a tour's ratings page by page from the ratings API (TourRatingsApi, the model's
// `TourRatingsService` and the paging source's `PlaylistDao`), each as a row; the tour's star counts and the user's own
// rating from the tour's detail (TourDetail.tourUserRatingSummary); the rate sheet (TourRatingSheets, the model's
// `RatingSheetProvider`) that the screen's Rate opens for a signed-in user.
// Assumed, as no file says: a row's date is the rating's day in the device's zone; the list keeps the API's order
// (newest first, the one sort order the model names); a rating's menu carries the rating (no report or delete call is
// in any file, so nothing opens it).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/** A tour's rating as the paging source lists it. */
data class TourRatingItem(
    val id: Long,
    val name: String,
    val initials: String?,
    val avatarUrl: String?,
    val date: String,
    val text: String?,
    val rating: Int,
    val title: String?,
    val liked: Boolean,
    val isSelected: Boolean,
)

/** A rating's row on the ratings screen: the user's own in the header, the others' in the list. */
data class RatingItem(
    val id: Long,
    val name: String,
    val initials: String?,
    val avatarUrl: String?,
    val date: String,
    val title: String?,
    val stars: Int,
    val text: String?,
    val photos: List<Any>,
    val isSelected: Boolean,
)

class OwnRating(val id: Long, val user: UserProfile, val createdAt: Instant, val title: String?, val stars: Int, val text: String?, val photos: List<Any>)

/** The tour's star counts and the signed-in user's own rating. */
class TourRatingsSummary(override val starMap: Map<StarRating, Int>, val ownRating: OwnRating?) : StarRatingSource

data class EmptyRatingsSummary(override val starMap: Map<StarRating, Int> = emptyMap()) : StarRatingSource

class TourRatingsOfTour(val ratings: TourRatingsSummary?)

/** The ratings part of the tour's detail. */
class TourDetailMapping(source: Flow<TourDetailWrapper?>) : Flow<TourRatingsOfTour?> by source.map({ detail ->
    detail?.let {
        TourRatingsOfTour(it.tour.tourUserRatingSummary?.let { summary ->
            TourRatingsSummary(summary.counts, summary.userRating?.let { own ->
                OwnRating(own.id, own.author, own.createdAt, own.title, own.rating, own.text, emptyList())
            })
        })
    }
})

enum class RatingSortOrder { NEWEST }

/** A rating's menu, for the rating it was opened on. */
class RatingMenu(val rating: RatingItem)

class RatingMenuProvider {
    @Composable
    fun rememberRatingMenu(menu: RatingMenu?, onClose: () -> Unit): RatingMenu? = menu
}

class RatingsPagingSourceFactory(private val tourId: Long, private val ratings: TourRatingsApi) : () -> PagingSource<Int, TourRatingItem> {
    override fun invoke(): PagingSource<Int, TourRatingItem> = TourRatingsPagingSource(tourId, ratings)
}

/** The listed ratings as rows, in the API's order. */
class RatingsTransform(private val session: State<Any?>) : suspend (PagingData<TourRatingItem>, RatingSortOrder) -> PagingData<RatingItem> {
    override suspend fun invoke(page: PagingData<TourRatingItem>, order: RatingSortOrder): PagingData<RatingItem> = page.map {
        RatingItem(it.id, it.name, it.initials, it.avatarUrl, it.date, it.title, it.rating, it.text, emptyList(), it.isSelected)
    }
}

/** The ratings screen's Rate. */
object RateClicked

/** Sent to the screen when a signed-out user asks to rate. */
object LoginRequiredAction

/** The screen's taps: Rate opens the rate sheet for a signed-in user (else asks to log in), the sheet's closing closes it. */
class RatingsEffect(
    private val viewModel: TourDetailViewModel,
    private val showRatingSheet: MutableState<Boolean>,
    private val ratingMenu: MutableState<RatingMenu?>,
    private val sortOrder: MutableState<RatingSortOrder>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actions.collect { action ->
            when (action) {
                RateClicked -> TourDetailViewModel.onRateClicked(viewModel, showRatingSheet)
                is RateSheetClosed -> showRatingSheet.value = false
            }
        }
    }
}

data class TourRatingsUiState(
    val summary: StarRatingSource,
    val ownRating: RatingItem?,
    val ratings: PagedItems<RatingItem>,
    val ratingSheet: TourRateSheet?,
    val menu: RatingMenu?,
)

/** Sends [event] to the screen (the model's events). */
fun BaseNode.dispatch(event: Any?) {
    viewModelScope.launch { sendEvent(event) }
}

/** 16: the ratings sheet opens expanded, with animation. */
class RatingsSheetConfigLambda(private val mode: Int) : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.state = 3
        settings.visible = true
        settings.enabled = true
        settings.animated = true
    }
}

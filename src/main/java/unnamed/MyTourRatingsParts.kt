// Written from their callers (MyTourRatingsViewModel, TourRatingsPagingSource, TourRatingsOverviewState, RatingClicked):
// the tour ratings' API (the view model's and the paging source's `PlaylistDao`, a name the tree gives to several
// unrelated stores), the pages of the signed-in user's ratings with their tours, and the rate sheet the view model opens
// for a listed rating's tour (`rememberTourRating`, the view model's `EvalState`, a name the search's filter state has; here
// `TourRatingSheets`).
// Assumed, as no file names them: the endpoints (GET touren/ratings/user and touren/touren/{tourId}/ratings with
// `page`, POST touren/touren/{tourId}/ratings with the tree's TourRatingRequest body) and a listed rating's keys.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.TourRatingSource
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TourRatingsApi {
    /** A tour's ratings, 20 a page, the first page 1. */
    @GET("touren/touren/{tourId}/ratings")
    suspend fun fetchRatings(@Path("tourId") tourId: Long, @Query("page") page: Int): Result<List<TourRatingDto>>

    /** The signed-in user's ratings, newest first, 20 a page. */
    @GET("touren/ratings/user")
    suspend fun fetchMyRatings(@Query("page") page: Int): Result<List<TourRatingDto>>

    /** The user's rating of a tour (a later one replaces it); the body is a TourRatingRequest. */
    @POST("touren/touren/{tourId}/ratings")
    suspend fun rate(@Path("tourId") tourId: Long, @Body request: JsonElement): Result<Unit>
}

@Serializable
class TourRatingDto(
    val id: Long,
    val tourId: Long,
    val rating: Int,
    val title: String? = null,
    val text: String? = null,
    val date: Instant,
    val user: RatingAuthor,
    val liked: Boolean = false,
)

@Serializable
class RatingAuthor(val displayName: String, val initials: String? = null, val avatarUrl: String? = null)

/** A row of the user's ratings: the rated tour's title and type, the stars, the rating's title and text, its date. */
data class MyTourRatingItem(
    override val tourId: Long,
    val tourTitle: String,
    val tourType: String?,
    val rating: Int,
    val ratingTitle: String?,
    val ratingText: String?,
    val date: String,
) : MyTourRatingsListItemState {
    override fun getTitle() = tourTitle
    override fun getId() = tourId.toString()
    override fun getOrder() = rating
    override fun getCategory(): Likes? = null
    override fun getText() = ratingText.orEmpty()
    override val isFavorite get() = false
}

/** The user's ratings page by page, each with its tour's title (the tour repository) and type name (the catalogue). */
class MyTourRatingsPagingSource(
    private val tours: TourRepository,
    private val ratings: TourRatingsApi,
    private val catalog: FormatterProvider,
) : PagingSource<Int, MyTourRatingsListItemState>() {

    override fun getRefreshKey(state: PagingState<Int, MyTourRatingsListItemState>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyTourRatingsListItemState> {
        val page = params.key ?: 1
        val listed = ratings.fetchMyRatings(page).getOrElse { return LoadResult.Error(it) }
        if (catalog.typeMap.isEmpty()) catalog.syncCatalog()
        val items = listed.map { rating ->
            val tour = tours.fetchTourDetails(rating.tourId).getOrNull()
            MyTourRatingItem(
                rating.tourId, tour?.title.orEmpty(), tour?.let { catalog.typeMap[it.tourTypeId]?.name }, rating.rating,
                rating.title, rating.text,
                rating.date.toJavaInstant().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
            )
        }
        return LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < 20) null else page + 1)
    }
}

/** The rate sheet's closing: [sent] when a rating was given. */
class RateSheetClosed(val sent: Boolean)

/** Opens the rate sheet for a tour: the sheet sends the stars, title and text given to the tour's ratings. */
class TourRatingSheets(private val api: TourRatingsApi) {
    @Composable
    fun rememberTourRating(tourId: Long, tour: BasicTour?, source: TourRatingSource): TourRateSheet =
        remember(tourId, source) { TourRateSheet(TourRateSheetRequest(tourId, tour, source, false), api) }
}

class TourRateSheet(val request: TourRateSheetRequest, private val api: TourRatingsApi) {
    suspend fun send(stars: Int, title: String, text: String): Result<Unit> = api.rate(
        request.tourId,
        Json.encodeToJsonElement(TourRatingRequestSerializer.INSTANCE,
            TourRatingPostRequest(15, stars, title.ifBlank { null }, text.ifBlank { null }, false)),
    )
}

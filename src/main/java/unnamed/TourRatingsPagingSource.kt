/*
 * Loads the ratings of one tour page by page for the Paging library, using page numbers that start
 * at 1 as keys. Each load calls the ratings API and maps every rating to a display item. The
 * item's date is shown in the locale's medium style in the device time zone, and the item starts
 * unselected. Failures are logged and returned as LoadResult.Error, which lets Paging show or
 * retry the error without crashing.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.datetime.toJavaInstant
import timber.log.Timber

class TourRatingsPagingSource(
    val tourId: Long,
    val ratingsApi: TourRatingsApi,
) : PagingSource<Int, TourRatingItem>() {

    override fun getRefreshKey(state: PagingState<Int, TourRatingItem>): Int? {
        // A refresh restarts near the anchor: a page with prevKey 2 or nextKey 4 gives key 3
        // either way, and the result is null while nothing is anchored.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TourRatingItem> {
        val page = params.key ?: 1

        return try {
            val items = ratingsApi
                .fetchRatings(tourId, page)
                .getOrThrow()
                .map {
                    TourRatingItem(
                        id = it.id,
                        name = it.user.displayName,
                        initials = it.user.initials,
                        avatarUrl = it.user.avatarUrl,
                        date = it.date.toJavaInstant().atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                        text = it.text,
                        rating = it.rating,
                        title = it.title,
                        liked = it.liked,
                        isSelected = false
                    )
                }

            // A page with fewer than 20 items counts as the last, so its nextKey is null, and page
            // 1 has no previous page.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isEmpty() || items.size < 20) null else page + 1
            )
        } catch (e: Exception) {
            Timber.w(e, "Failed to load ratings for tour ${tourId}")
            LoadResult.Error(e)
        }
    }
}

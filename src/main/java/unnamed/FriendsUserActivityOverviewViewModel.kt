// Written from its callers (FriendsUserActivityOverviewFragment and the pieces it builds, FriendsUserActivityOverviewParts.kt)
// and the older copy of the screen's model (com.brinefen.tour.screen.activity.friendOverview: the required, nullable
// argument "friendUserId", a page size of 6, the activities as paged data kept in the model's scope), over the activity
// API's friends' calls (TourenUserActivityApi): one friend's activities, or all friends' when no friend is named (the
// "friends" push). Listed newest first, a month row (MonthStats: the month's summed time in motion, distance and ascent of
// the listed activities) before each month's first, as the user's own list shows them.
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** A friend's activity in the list: its id, its owner's name, title, distance and start (epoch seconds). */
data class FriendActivityRow(val id: Long, val name: String?, val title: String?, val distance: FormattedValue, val startSeconds: Long) :
    ListItem() {
    override val itemId get() = id
}

class FriendsUserActivityOverviewViewModel(
    private val api: ActivityApi2,
    private val formatter: Booleans,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // The argument is required; its value may be null.
    private val friendUserId: String? = run {
        require(savedStateHandle.contains("friendUserId")) {
            "Required argument \"friendUserId\" is missing and does not have an android:defaultValue"
        }
        savedStateHandle.get<String>("friendUserId")
    }

    /** The page size; the fragment keeps it across recreation. */
    var lastKey: Int = 6

    /** The search field's text; only activities whose title or owner's name holds it are listed. */
    private val query = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val activities: Flow<PagingData<ListItem>> = query.flatMapLatest { term ->
        Pager(PagingConfig(pageSize = lastKey, initialLoadSize = lastKey)) { FriendActivitiesPagingSource(term) }.flow
    }.cachedIn(viewModelScope)

    fun search(term: String?) {
        query.value = term?.takeIf { it.isNotBlank() }
    }

    private suspend fun fetch(): Result<FriendActivitiesResponse> =
        if (friendUserId == null) api.friendsActivities(null, null) else api.friendActivities(friendUserId, null)

    /** The list's rows, fetched once per source (a refresh makes a new one), handed out [lastKey] at a time. */
    private inner class FriendActivitiesPagingSource(private val term: String?) : PagingSource<Int, ListItem>() {
        private var items: List<ListItem>? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListItem> {
            val all = items ?: fetch().fold({ rows(it) }, { return LoadResult.Error(it) }).also { items = it }
            val from = params.key ?: 0
            val page = all.drop(from).take(params.loadSize)
            return LoadResult.Page(page, null, (from + page.size).takeIf { it < all.size })
        }

        override fun getRefreshKey(state: PagingState<Int, ListItem>): Int? = null

        private fun rows(response: FriendActivitiesResponse): List<ListItem> {
            val deleted = response.data?.deleted.orEmpty().toSet()
            val activities = response.data?.modified.orEmpty()
                .filter { it.id !in deleted }
                .filter { term == null || listOf(it.title, it.displayName).any { text -> text?.contains(term, true) == true } }
                .sortedByDescending { it.track.stats.startTimestamp }
            val zone = ZoneId.systemDefault()
            return activities.groupBy { YearMonth.from(Instant.ofEpochSecond(it.track.stats.startTimestamp).atZone(zone)) }
                .flatMap { (month, inMonth) ->
                    val stats = inMonth.map { it.track.stats }
                    listOf<ListItem>(MonthStats(
                        -(month.year * 12L + month.monthValue),
                        OverlayTitle(month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())),
                        OverlayTitle(month.year.toString()),
                        Booleans.formatDuration(stats.sumOf { it.durationInMotionInSec }, true),
                        formatter.formatDistance(stats.sumOf { it.distanceMeter.toDouble() }),
                        formatter.formatAscent(stats.sumOf { it.ascent }),
                    )) + inMonth.map {
                        FriendActivityRow(it.id, it.displayName, it.title, formatter.formatDistance(it.track.stats.distanceMeter), it.track.stats.startTimestamp)
                    }
                }
        }
    }
}

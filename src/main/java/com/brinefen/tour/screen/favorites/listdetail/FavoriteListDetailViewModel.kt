/*
 * Builds the screen state for one user-defined favorites list, identified by the "id" nav
 * argument. Whenever the search query changes, the list's entries are filtered by name and turned
 * into list items: tours and user activities are fetched in batches, other kinds get a generic
 * row, and an ad can be inserted. The results go to `items`, while loading, mode and worker
 * requests go through `status`. Title and incoming events travel over two buffered channels that
 * are merged into `events`.
 */
package com.brinefen.tour.screen.favorites.listdetail

import activitypreview.mapLandscapeUrl
import activitypreview.mapPreviewUrl
import activitypreview.photoUrl
import activitypreview.visibilityStatus

import activitydata.UserActivityRepository

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.brinefen.favorites_library.db.model.FavoriteEntry
import at.brinefen.favorites_library.db.model.FavoriteReference.*

import auth.AuthenticationRepository

import com.brinefen.tour.R
import com.brinefen.tour.network.response.ConnectionService
import com.brinefen.tour.screen.activity.overview.ActivityOverview
import com.brinefen.tour.screen.main.search.SearchViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import favoritedata.FavoriteRepository

import formatting.UnitFormatter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import preferences.SettingsRepository

import timber.log.Timber

import tourdata.TourRepository

import tourtypes.tourTypeIcon

import uimodel.Image
import uimodel.Text

@HiltViewModel
class FavoriteListDetailViewModel @Inject constructor(
    private val favorites: FavoriteRepository,
    private val tourRepository: TourRepository,
    private val userActivityRepository: UserActivityRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val settings: SettingsRepository,
    private val formatter: UnitFormatter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed class Status {
        class State(val mode: Mode) : Status() {
            enum class Mode {
                Data, Reorder, SortDialog
            }

            /**
             * Equality looks only at `mode`, so `MutableStateFlow` treats two `State` instances
             * with the same mode as equal. Emitting `State(Data)` while `State(Data)` is already
             * current does not notify collectors again.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is State) return false

                if (mode != other.mode) return false

                return true
            }

            override fun hashCode(): Int {
                return mode.hashCode()
            }

            override fun toString(): String {
                return "State(mode=$mode)"
            }
        }

        /**
         * Emitted with the default `force = true` whenever an `Event.StartWorker` arrives on
         * `events_`.
         */
        data class StartWorker(val force: Boolean = true) : Status()
        data class IsLoading(val isLoading: Boolean) : Status()
        data class Error(val throwable: Throwable) : Status()
    }

    /**
     * `itemId` serves as a per-row key, so each variant derives it from a different source so that
     * rows stay apart.
     */
    sealed class ListItem {
        abstract val itemId: Long

        data class Tour(
            val tourClusterPoint: SearchViewModel.TourClusterPoint,
            val favoriteEntry: FavoriteEntry,
        ) : ListItem() {
            override val itemId: Long get() = tourClusterPoint.id
        }

        data class UserActivity(
            val activityEntry: ActivityOverview.Item.ActivityEntry,
            val favoriteEntry: FavoriteEntry,
        ) : ListItem() {
            override val itemId: Long get() = activityEntry.id
        }

        data class Other(
            val title: Text,
            val type: Text,
            val icon: Image,
            val link: String?,
            val referenceId: Long,
            val favoriteEntry: FavoriteEntry,
        ) : ListItem() {
            /**
             * The reference id is negated, so an entry with referenceId 42 gets the key -42. This
             * keeps it apart from the positive ids that rows using raw ids would get.
             */
            override val itemId: Long = referenceId * -1
        }

        /**
         * Only one ad is ever inserted per list, so the fixed `Long.MIN_VALUE` key does not repeat
         * within a list.
         */
        data class Ad(override val itemId: Long = Long.MIN_VALUE) : ListItem()
    }

    private val events_ = Channel<Event>(Channel.BUFFERED)
    private val titleEvents_ = Channel<Event>(Channel.BUFFERED)
    /**
     * `receiveAsFlow` hands each element to a single receiver, so every event reaches only one
     * collector.
     */
    val events = merge(events_.receiveAsFlow(), titleEvents_.receiveAsFlow())

    /**
     * Stays null until the first load finishes. It also becomes null again when the list has no
     * entries.
     */
    private val mutableStatus = MutableStateFlow<Status?>(null)
    val status: StateFlow<Status?> = mutableStatus

    /**
     * Null when no id was passed. The list flow then queries `UserList(-1)`, and no title is ever
     * sent.
     */
    val id: Long? = savedStateHandle["id"]
    /**
     * Only an explicit stored `true` counts; a missing key or `false` leaves this `false`.
     */
    val startWithSearch: Boolean = savedStateHandle.get<Boolean>("start-with-search") == true

    /**
     * Read inside `loadItems`, so a change takes effect only on the next load triggered by the
     * list or the query.
     */
    var showAd: Boolean = false

    private val flag = MutableStateFlow(false)

    private val mutableItems = MutableStateFlow<List<ListItem>?>(null)
    val items: StateFlow<List<ListItem>?> = mutableItems

    /**
     * Null or blank means no name filter is applied.
     */
    private val query = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // Each new query value becomes a fresh repository flow. `flatMapLatest` cancels the
            // previous one, so only the latest query's results reach `mutableItems`.
            query.map { query ->
                favorites
                    .list(ListType.UserList(id ?: -1))
                    .map { list ->
                        val filteredList = list.filterNotNull()

                        // An empty list yields null instead of an empty list. The UI therefore
                        // sees `IsLoading(true)` and null items rather than an empty `Data` state.
                        if (filteredList.isEmpty()) {
                            return@map null
                        }

                        val currentQuery = query
                        // The match is a case-insensitive substring test. For example, query
                        // "lake" keeps an entry named "Blue Lake Loop", while entries with a null
                        // name are dropped whenever a query is active.
                        val matchingList = if (currentQuery != null && currentQuery.isNotBlank()) {
                            filteredList.filter { it.name?.contains(currentQuery, ignoreCase = true) ?: false }
                        } else {
                            filteredList
                        }
                        loadItems(matchingList)
                    }
                    .flowOn(Dispatchers.Default)
                    .onEach {
                        // A null result means the list had no entries, so loading is flagged.
                        // Otherwise loading is cleared before the collector sets the `Data` mode.
                        if (it == null) {
                            Timber.d("list entries ... is null")
                            mutableStatus.value = Status.IsLoading(true)
                        } else {
                            Timber.d("list entries ${it.size}")
                            mutableStatus.value = Status.IsLoading(false)
                        }
                    }
            }.flatMapLatest { it }
                .collectLatest { list ->
                    Timber.d("list entries ${list?.size}")
                    // Items are set before the status, so a collector reacting to `State(Data)`
                    // already finds the new list.
                    mutableItems.value = list
                    // A null list emits a null status, which replaces the `IsLoading(true)` set
                    // just before.
                    mutableStatus.emit(list?.let { Status.State(Status.State.Mode.Data) })
                }
        }

        viewModelScope.launch {
            if (id == null) {
                Timber.d("listType null")
                return@launch
            }
            // Suspends until the login flow reports `true`. If the user never logs in, the title
            // is never sent.
            authenticationRepository.isLoggedIn.first { it }

            // A null result from `getList` means no title event is sent.
            favorites.getList(ListType.UserList(id!!))?.let { list ->
                titleEvents_.send(Event.SetTitle(list.title))
            }
        }

        viewModelScope.launch {
            // This may be overwritten by the first `Data` state from the list collector once items
            // load.
            if (startWithSearch) {
                mutableStatus.emit(Status.State(Status.State.Mode.SortDialog))
            }
        }

        viewModelScope.launch {
            // Only `StartWorker` and `SearchQuery` are acted on here; every other event is
            // ignored.
            events_.receiveAsFlow().collect { event ->
                when (event) {
                    is Event.StartWorker -> {
                        mutableStatus.emit(Status.StartWorker())
                    }
                    is Event.SearchQuery -> {
                        // `MutableStateFlow` drops a value equal to the current one, so repeating
                        // the same query does not reload the list.
                        query.emit(event.query)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Converts favorite entries into rows, keeping the entries' order. Tours and activities whose
     * data can't be found are dropped, and other reference types become `Other` rows.
     */
    private suspend fun loadItems(entries: List<FavoriteEntry>): List<ListItem> {
        Timber.d("list entries ${entries.size}")
        // Ids are split by reference type, so each repository gets a single batch lookup instead
        // of one call per entry.
        val tourEntryIds = entries.filter { it.reference == TOURS }.map { it.referenceId }
        val userActivityIds = entries.filter { it.reference == ACTIVITIES }.map { it.referenceId }

        // Both results are maps keyed by referenceId and are looked up per entry below.
        val tours = tourRepository.getToursByIds(tourEntryIds)
        val userActivities = userActivityRepository.getUserActivitiesByIds(userActivityIds)

        // A TOURS or ACTIVITIES entry whose id is missing from the fetched map returns null from
        // `mapNotNull` and is dropped.
        val result: MutableList<ListItem> = entries.mapNotNull { entry ->
            when (entry.reference) {
                TOURS -> {
                    val tourClusterPoint = tours[entry.referenceId]?.let {
                        SearchViewModel.TourClusterPoint(it, formatter, tourRepository, settings)
                    } ?: return@mapNotNull null
                    ListItem.Tour(tourClusterPoint, entry)
                }
                ACTIVITIES -> {
                    val userActivityCluster = userActivities[entry.referenceId]?.let { useractivity ->
                        val tourTypes = tourRepository.tourTypes.value
                        // If the tour types are not loaded yet, or the activity's type is unknown,
                        // the name is empty, and the subtitle reads "date - ".
                        val tourTypeName = tourTypes?.get(useractivity.tourTypeId)?.name ?: ""
                        val stats = useractivity.stats
                        val date = formatter.formatTimestamp(stats.timestamp)
                        // The title falls back from `title` to `defaultTitle`, then to an empty
                        // string. Like and photo counts are shown only when above zero, so a count
                        // of 0 gives null.
                        ActivityOverview.Item.ActivityEntry(
                            useractivity.id,
                            Text.Value(useractivity.title ?: useractivity.defaultTitle ?: ""),
                            Text.Value("$date - $tourTypeName"),
                            useractivity.likeCount.takeIf { it > 0 }?.let { Text.Value(it.toString()) },
                            useractivity.photoCount.takeIf { it > 0 }?.let { Text.Value(it.toString()) },
                            useractivity.tourTypeId?.let { tourTypeIcon(it) },
                            useractivity.mapLandscapeUrl(),
                            null,
                            useractivity.mapPreviewUrl(settings),
                            useractivity.photoUrl(),
                            UnitFormatter.FormattedValue(formatter.formatDuration(stats.duration), "h"),
                            formatter.formatDistance(stats.distance),
                            formatter.formatAscent(stats.ascent),
                            Image.Resource(ConnectionService.vendorToLogo(useractivity.vendor)),
                            useractivity.visibilityStatus()
                        )
                    } ?: return@mapNotNull null
                    // The favorite entry is kept alongside the display data, so the row still
                    // refers to its favorite record.
                    ListItem.UserActivity(userActivityCluster, entry)
                }
                else -> {
                    // Covers every reference type other than TOURS and ACTIVITIES. A null name
                    // falls back to the generic unknown label.
                    ListItem.Other(
                        title = entry.name?.let { Text.Value(it) }
                            ?: Text.Resource(R.string.label_unknown_generic),
                        type = when (entry.reference) {
                            TOURS -> Text.Resource(R.string.title_tour)
                            ACTIVITIES -> Text.Resource(R.string.title_activity)
                            HOTELS -> Text.Resource(R.string.favorite_type_accommodation)
                            SKIRESORTS -> Text.Resource(R.string.favorite_type_skiresort)
                            CROSSCOUNTRY -> Text.Resource(R.string.favorite_type_cross_country_skiing)
                            SNOWPARKS -> Text.Resource(R.string.favorite_type_snow_park)
                            REGIONS -> Text.Resource(R.string.favorite_type_region)
                            HIGHLIGHTS -> Text.Resource(R.string.favorite_type_highlight)
                            LAKES -> Text.Resource(R.string.favorite_type_lake)
                            SPORTPROVIDERS -> Text.Resource(R.string.favorite_type_sport_provider)
                            UNSUPPORTED -> Text.Resource(R.string.label_unknown_generic)
                        },
                        icon = when (entry.reference) {
                            TOURS -> Image.Resource(R.drawable.ic_tour_type_14)
                            ACTIVITIES -> Image.Resource(R.drawable.ic_tour_type_14)
                            HOTELS -> Image.Resource(R.drawable.ic_favorite_entry_hotel)
                            SKIRESORTS -> Image.Resource(R.drawable.ic_favorite_entry_ski_resort)
                            CROSSCOUNTRY -> Image.Resource(R.drawable.ic_favorite_entry_cross_country)
                            SNOWPARKS -> Image.Resource(R.drawable.ic_favorite_entry_snow_park)
                            REGIONS -> Image.Resource(R.drawable.ic_favorite_entry_region)
                            HIGHLIGHTS -> Image.Resource(R.drawable.ic_favorite_entry_highlight)
                            LAKES -> Image.Resource(R.drawable.ic_favorite_entry_lake)
                            SPORTPROVIDERS -> Image.Resource(R.drawable.ic_favorite_entry_sport_provider)
                            UNSUPPORTED -> Image.Resource(R.drawable.ic_tour_type_14)
                        },
                        link = entry.link?.let { "https://www.tourportal.example$it" },
                        referenceId = entry.referenceId,
                        favoriteEntry = entry,
                    )
                }
            }
        }.toMutableList()

        // The ad is placed as the second item of a non-empty list
        return if (showAd && result.isNotEmpty()) {
            // For a list of three rows, the ad becomes index 1, giving row, Ad, row, row. A
            // single-row list ends with the ad. An empty list gets no ad.
            result.toMutableList().apply { add(1, ListItem.Ad()) }
        } else {
            // Returns a read-only copy of the converted rows when no ad applies.
            result.toList()
        }
    }
}

// Written from its caller, the main DiscoveryFragment (its members are the fragment's calls): the discovery start
// page's model over DiscoveryApi (GET touren/v2/discovery at the device's last known position). The rows are those
// HomeFeedAdapter shows: a tours section of the swipe kind is a SwipeItem (its favourite tours from the favourites, as
// StartPageLoadContinuation marks them), a geo objects section a MarkerSection; for an unpaid user the list ad
// (IndexedEntry) goes in at the placement of the general status's branding, as StartPageLoadContinuation inserts its
// placements unless they are hidden;
// assumed: banner sections, the tour-type picker and activities are not shown (their rows' binding is in no file),
// and a row's id is the md5 of its index, kind and label, as FetchDiscoveryLambda numbers the sections.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoveryViewModel(
    private val api: DiscoveryApi,
    private val lastLocation: LastLocationSource,
    favorites: FavoritesRepository,
    /** The backend's general status, whose branding places the list ad. */
    private val statusApi: TourApi,
    /** The user's paid plan: a paying user's list has no ad. */
    private val isPaid: StateFlow<Boolean>,
    /** The insights' time window that the tour cards' adapter is handed (remote config gives none here). */
    val insightsThreshold: Long,
) : ViewModel() {

    /** A row of the start page, as the section handler receives it. */
    interface Item

    /** What the fragment hands its navigation delegate. */
    sealed interface Event {
        /** The add-to-list sheet for a tour or an activity. */
        data class ShowFavorites(val referenceId: Long, val type: ItemType) : Event

        data class OpenActivity(val activityId: Long) : Event
    }

    private val sections = MutableStateFlow<List<DiscoverySection>>(emptyList())
    private val adPlacement = MutableStateFlow<Placed?>(null)
    val items: StateFlow<List<TimestampSource2>> =
        combine(sections, favorites.observeFavoriteTourIds(), adPlacement, isPaid, ::toRows)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val refreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = refreshing

    private val gpsDisabled = MutableStateFlow(false)
    private val locationCardDismissed = MutableStateFlow(false)

    /** The hint to switch GPS on, while it is off and the hint was not closed. */
    val showLocationCard: StateFlow<Boolean> = combine(gpsDisabled, locationCardDismissed) { disabled, dismissed ->
        disabled && !dismissed
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        refresh()
    }

    fun setGpsDisabled(disabled: Boolean) {
        gpsDisabled.value = disabled
    }

    fun dismissLocationCard() {
        locationCardDismissed.value = true
    }

    fun refresh() {
        viewModelScope.launch {
            refreshing.value = true
            val location = withContext(Dispatchers.IO) { lastLocation.getLocation(LOCATION_MAX_AGE_SECONDS) }
            // The ad's placement first, so that the sections show with their ads.
            if (!isPaid.value) adPlacement.value = statusApi.statusBranding()?.listAdPlacement()
            api.getDiscovery(location?.latitude, location?.longitude)
                .onSuccess { sections.value = it.sections }
                .onFailure { Timber.e(it, "Unable to fetch discovery") }
            refreshing.value = false
        }
    }

    fun onTourFavoriteClicked(tourId: Long) {
        eventChannel.trySend(Event.ShowFavorites(tourId, ItemType.Tours))
    }

    fun onActivityClicked(activityId: Long) {
        eventChannel.trySend(Event.OpenActivity(activityId))
    }

    fun onActivityFavoriteClicked(activityId: Long) {
        eventChannel.trySend(Event.ShowFavorites(activityId, ItemType.Activities))
    }

    private fun toRows(
        sections: List<DiscoverySection>,
        favoriteTourIds: Set<Long>,
        placement: Placed?,
        placementsHidden: Boolean,
    ): List<TimestampSource2> =
        sections.mapIndexedNotNullTo(ArrayList<TimestampSource2>()) { index, section ->
            when {
                section is Tours && section.data.displayType == TourDisplayType.Swipe -> SwipeItem(
                    id = rowId(index, section.data.displayType, section.data.label),
                    title = section.data.label,
                    tours = section.data.tours.distinctBy { it.id }.mapTo(ArrayList()) { it.toBasicTour() },
                    isPlaceholder = false,
                    favoriteTourIds = favoriteTourIds,
                )
                section is OsmObjects -> MarkerSection(
                    rowId(index, section.data.displayType, section.data.label),
                    section.data.label,
                    section.data.geoObjects.map {
                        Marker6(it.id, it.title, LatLng2(it.latitude, it.longitude), it.markerIconSource, null)
                    }.distinctBy { it.id },
                )
                else -> null
            }
        }.also { rows ->
            if (!placementsHidden && placement != null) {
                // Inserted rows are keyed from Long.MIN_VALUE up.
                var nextId = Long.MIN_VALUE
                PlacementInserter.insert(rows, placement, 0) { IndexedEntry(nextId++) }
            }
        }

    private fun rowId(index: Int, displayType: TourDisplayType, label: String): Long =
        BigInteger(1, MessageDigest.getInstance("MD5").digest("$index-$displayType-$label".toByteArray())).toLong()

    private fun TourResponse3.toBasicTour() = BasicTour(
        id, title, lat, lng, distance.toLong(), type, elevationGain.toLong(), time.toLong(), minAltitude.toLong(),
        maxAltitude.toLong(), rating, difficulty, photosCount, hasAdditionalPhotos, false,
    )

    private companion object {
        const val LOCATION_MAX_AGE_SECONDS = 3_600L
    }
}

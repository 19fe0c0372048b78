/*
 * Runs a map-based tour search: camera stops, long presses and filter changes start debounced
 * searches over the visible map bounds, and the tours found become cluster points on the map and
 * results in searchState. searchState holds either a TourSearch or a FullTextSearch, and each
 * updater here changes it only when the current state is the variant it expects. A search waits
 * until the map handler reports ready, reads the stored filter, queries TourRepository and then
 * writes the results back on the main dispatcher. The cluster layer is set in attachMapHandler and
 * dropped in clearMapHandler or detachMapHandler, and searches that finish while it is absent add
 * no map points.
 */
package com.brinefen.tour.screen.main.search

import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import catalog.TourRepository
import com.brinefen.maplibrary.mapbox.MapHandlerAwareViewModel
import com.brinefen.tour.screen.activityTypePicker.ActivityTypePickerContract.ActivityTypePickerResponse
import com.brinefen.tour.screen.main.search.SearchResults.SearchResultItem
import com.brinefen.tour.store.model.FilterSet
import geo.GeoPlace
import icons.TourTypeIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import maps.CameraStyle
import maps.LatLon
import maps.MapHandler
import maps.MapHandlerAware
import maps.MapListener
import maps.Snapshotter
import maps.TourClusterLayer
import model.TourDetail
import model.TourSummary
import repositories.GeoNameRepository
import repositories.UserFilterAndTourTypeRepository
import timber.log.Timber
import tours.TourTypeIcons
import tours.ToursPreviewUrls
import tracking.UsageTracker
import units.UnitFormatter
import units.UnitFormatter.ParamText
import util.ApiResult
import util.Resource

/**
 * Also serves as its own map listener, registered in attachMapHandler. Every path that reads the
 * camera dereferences mapHandler with !!, so those paths need a map handler to be present.
 */
class SearchViewModel(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val userFilterAndTourTypeRepository: UserFilterAndTourTypeRepository,
    private val geoNameRepository: GeoNameRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val usageTracker: UsageTracker,
) : MapHandlerAwareViewModel(), MapListener, MapHandlerAware {
    /**
     * The two screen modes. requestNewTours is fixed to false for full-text search. For tour
     * search it is carried in the state and cleared once a load finishes.
     */
    sealed class SearchState {
        abstract val requestNewTours: Boolean
        abstract val results: Resource<List<SearchResultItem>>
        abstract fun describe(): String

        data class FullTextSearch(
            override val results: Resource<List<SearchResultItem>>,
        ) : SearchState() {
            override val requestNewTours: Boolean
                get() = false

            /**
             * results.value may be null, in which case the size prints as null.
             */
            override fun describe(): String = "FullTextSearch requestNewTours = false; results = ${results.javaClass.simpleName}(${results.value?.size})"
        }

        data class TourSearch(
            override val requestNewTours: Boolean,
            val selectedPlace: GeoPlace?,
            override val results: Resource<List<SearchResultItem>>,
        ) : SearchState() {
            override fun describe(): String {
                // Besides building the text, this logs the throwable whenever the results are an
                // error, so calling describe has a logging side effect.
                if (results is Resource.Error) Timber.e(results.throwable, "tour search")
                return "TourSearch requestNewTours = $requestNewTours; selectedPlace set = ${selectedPlace != null}; results = ${results.javaClass.simpleName}(${results.value?.size})"
            }
        }
    }

    private var searchListener: SearchListener? = null

    /**
     * Whether map searching is enabled. It is changed through setSearchEnabled, which returns
     * early when the value is unchanged, and onMapLongClick ignores presses while it is false.
     */
    var requestNewTours = false

    private var selectedTourTypeId: Long? = null

    /**
     * Starts in tour search with no place selected and an empty list marked as loading.
     */
    val searchState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.TourSearch(false, null, Resource.Loading(emptyList())))

    /**
     * The first distinctUntilChanged compares only the state class, so updates that change results
     * within the same variant are dropped. For example, TourSearch followed by TourSearch with new
     * results emits nothing, while TourSearch followed by FullTextSearch emits false.
     */
    val isTourSearch: Flow<Boolean> = searchState
        .distinctUntilChanged { old, new -> old::class == new::class }
        .map { it is SearchState.TourSearch }
        .distinctUntilChanged()

    /**
     * Camera position of the last search that reached the query step; onCameraChange compares
     * against it to skip searching an unchanged view.
     */
    private var cameraPosition: MapHandler.CameraPosition? = null

    /**
     * Holds the single pending search, and each new searchToursInArea call cancels the previous
     * one, so at most one search is in flight.
     */
    private var searchJob: Job? = null
    private var clusterLayer: TourClusterLayer? = null

    private var isNotLoggedIn = false
    private var isSearchForced = false

    /**
     * The login check and the tour type refresh run in separate coroutines, so neither blocks
     * construction. Tour types are refreshed only when the cached value is null or empty.
     */
    init {
        viewModelScope.launch {
            isNotLoggedIn = !authenticationRepository.isLoggedIn()
        }
        val existingTourTypes = tourRepository.tourTypes.value
        if (existingTourTypes == null || existingTourTypes.isEmpty()) {
            viewModelScope.launch {
                tourRepository.refreshTourTypes()
            }
        }
    }

    /**
     * One tour as a map cluster item. identifier is the tour id as text and clusterIconId is the
     * tour type id as text. All three constructors set likes and comments to 0.
     */
    class TourClusterPoint : TourClusterLayer.ClusterItem {
        override val identifier: String
        val id: Long
        override val pointPosition: LatLon
        override val clusterIconId: String
        val title: String
        val tourTypeName: String
        val tourTypeIcon: TourTypeIcon?

        val difficulty: Int

        val duration: ParamText
        val distance: ParamText
        val minMaxAltitude: ParamText

        val ascent: ParamText
        val descent: ParamText

        val likes: Int
        val comments: Int
        val previewImageUrl: String?
        val mapLandscapeUrl: String
        val mapUrl: String
        val createdAt: Long?

        constructor(
            id: Long,
            pointPosition: LatLon,
            clusterIconId: String,
            title: String,
            tourTypeName: String,
            tourTypeIcon: TourTypeIcon.TourType?,
            difficulty: Int,
            duration: ParamText,
            distance: ParamText,
            minMaxAltitude: ParamText,
            ascent: ParamText,
            descent: ParamText,
            previewImageUrl: String?,
            mapLandscapeUrl: String,
            mapUrl: String, createdAt: Long?,
        ) {
            this.id = id
            this.pointPosition = pointPosition
            this.clusterIconId = clusterIconId
            this.title = title
            this.tourTypeName = tourTypeName
            this.tourTypeIcon = tourTypeIcon
            this.difficulty = difficulty
            this.duration = duration
            this.distance = distance
            this.minMaxAltitude = minMaxAltitude
            this.ascent = ascent
            this.descent = descent
            this.likes = 0
            this.comments = 0
            this.previewImageUrl = previewImageUrl
            this.mapLandscapeUrl = mapLandscapeUrl
            this.mapUrl = mapUrl
            this.createdAt = createdAt
            this.identifier = id.toString()
        }

        /**
         * Builds a point from a search summary, with null numeric fields treated as 0. For
         * example, a null duration is formatted as UnitFormatter.duration(0) with unit "h". The
         * tour type name is empty while tour types are not loaded or the id is unknown.
         */
        constructor(
            tour: TourSummary,
            unitFormatter: UnitFormatter,
            tourRepository: TourRepository,
        ) {
            val tourTypeId = tour.tourTypeId

            this.id = tour.id
            this.pointPosition = LatLon(tour.lat, tour.lon)
            this.clusterIconId = tourTypeId.toString()
            this.title = tour.title
            this.tourTypeName = tourRepository.tourTypes.value?.get(tourTypeId)?.name.orEmpty()
            this.tourTypeIcon = TourTypeIcons.of(tourTypeId)

            this.difficulty = tour.difficulty ?: 0

            this.duration = ParamText(UnitFormatter.duration(tour.duration ?: 0), "h")

            this.distance = unitFormatter.distance(tour.distance ?: 0)
            val minAltitude = unitFormatter.altitude(tour.minAltitude ?: 0)
            val maxAltitude = unitFormatter.altitude(tour.maxAltitude ?: 0)
            // The range text joins the two formatted altitudes with " - " and always uses the unit
            // "m", whatever units the formatter applied.
            this.minMaxAltitude = ParamText("${minAltitude.text} - ${maxAltitude.text}", "m")
            this.ascent = unitFormatter.altitude(tour.ascent ?: 0)
            this.descent = unitFormatter.elevation(tour.descent ?: 0)

            this.likes = 0
            this.comments = 0

            // Image URLs come from ToursPreviewUrls, and createdAt stays null because summaries
            // carry no creation time here.
            this.previewImageUrl = ToursPreviewUrls.previewImageUrl(tour)
            this.mapLandscapeUrl = ToursPreviewUrls.mapLandscapeUrl(tour)
            this.mapUrl = "https://www.tours.example/api/apps/touren/touren/${tour.id}/preview"

            this.createdAt = null
            this.identifier = tour.id.toString()
        }

        /**
         * Builds a point from full tour details. Each server URL gets the tour's update time
         * appended as a t query parameter when one exists, so the URL differs after the tour
         * changes.
         */
        constructor(
            tour: TourDetail,
            unitFormatter: UnitFormatter,
            tourRepository: TourRepository,
            snapshotter: Snapshotter,
        ) {
            val id = tour.id
            val tourTypeId = tour.tourTypeId

            this.id = id
            this.pointPosition = LatLon(tour.lat, tour.lon)
            this.clusterIconId = tourTypeId.toString()
            this.title = tour.title ?: ""
            this.tourTypeName = tourRepository.tourTypes.value?.get(tourTypeId)?.name ?: ""
            this.tourTypeIcon = TourTypeIcons.of(tourTypeId)

            this.difficulty = tour.difficulty ?: 0

            this.duration = ParamText(UnitFormatter.duration(tour.duration), "h")

            this.distance = unitFormatter.distance(tour.distance)
            val minAltitude = unitFormatter.altitude(tour.minAltitude)
            val maxAltitude = unitFormatter.altitude(tour.maxAltitude)
            this.minMaxAltitude = ParamText("${minAltitude.text} - ${maxAltitude.text}", "m")
            this.ascent = unitFormatter.altitude(tour.ascent)
            this.descent = unitFormatter.altitude(tour.descent)

            this.likes = 0
            this.comments = 0

            val updatedAt = tour.updatedAt
            // A preview image URL exists only when photosCount is above 0. For example, a null
            // photosCount is treated as 0 and gives a null previewImageUrl.
            this.previewImageUrl = if ((tour.photosCount ?: 0) > 0) {
                buildString {
                    append("https://www.tours.example/api/apps/touren/touren/$id/photo")
                    if (updatedAt != null) append("?t=$updatedAt")
                }
            } else {
                null
            }
            // Tours with a negative id only exist locally, so their map preview is rendered on the device.
            this.mapLandscapeUrl = if (id < 0L) {
                // The snapshotter is keyed by the id as text, so a local tour with id -3 uses the
                // bitmap URI for "-3".
                snapshotter.bitmapUri("$id").toString()
            } else {
                buildString {
                    append("https://www.tours.example/api/apps/touren/touren/$id/preview-landscape")
                    if (updatedAt != null) append("?t=$updatedAt")
                }
            }
            this.mapUrl = buildString {
                append("https://www.tours.example/api/apps/touren/touren/$id/preview")
                if (updatedAt != null) append("?t=$updatedAt")
            }

            this.createdAt = tour.createdAt
            this.identifier = id.toString()
        }

        /**
         * Compares every field except identifier, which is derived from id, so two points built
         * from the same data are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TourClusterPoint) return false

            if (id != other.id) return false
            if (pointPosition != other.pointPosition) return false
            if (clusterIconId != other.clusterIconId) return false
            if (title != other.title) return false
            if (tourTypeName != other.tourTypeName) return false
            if (tourTypeIcon != other.tourTypeIcon) return false
            if (difficulty != other.difficulty) return false
            if (duration != other.duration) return false
            if (distance != other.distance) return false
            if (minMaxAltitude != other.minMaxAltitude) return false
            if (ascent != other.ascent) return false
            if (descent != other.descent) return false
            if (likes != other.likes) return false
            if (comments != other.comments) return false
            if (previewImageUrl != other.previewImageUrl) return false
            if (mapLandscapeUrl != other.mapLandscapeUrl) return false
            if (mapUrl != other.mapUrl) return false
            if (createdAt != other.createdAt) return false

            return true
        }

        /**
         * Combines the same fields as equals with the usual multiplier of 31; a null field
         * contributes 0, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + pointPosition.hashCode()
            result = 31 * result + clusterIconId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + tourTypeName.hashCode()
            result = 31 * result + (tourTypeIcon?.hashCode() ?: 0)
            result = 31 * result + difficulty
            result = 31 * result + duration.hashCode()
            result = 31 * result + distance.hashCode()
            result = 31 * result + minMaxAltitude.hashCode()
            result = 31 * result + ascent.hashCode()
            result = 31 * result + descent.hashCode()
            result = 31 * result + likes
            result = 31 * result + comments
            result = 31 * result + (previewImageUrl?.hashCode() ?: 0)
            result = 31 * result + mapLandscapeUrl.hashCode()
            result = 31 * result + mapUrl.hashCode()
            result = 31 * result + (createdAt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "TourClusterPoint(id=$id, pointPosition=$pointPosition, clusterIconId=$clusterIconId, title=$title, tourTypeName=$tourTypeName, tourTypeIcon=$tourTypeIcon, difficulty=$difficulty, duration=$duration, distance=$distance, minMaxAltitude=$minMaxAltitude, ascent=$ascent, descent=$descent, likes=$likes, comments=$comments, previewImageUrl=$previewImageUrl, mapLandscapeUrl=$mapLandscapeUrl, mapUrl=$mapUrl, createdAt=$createdAt)"
    }

    /**
     * Runs one repository query for the given bounds and filter, maps the tours to cluster points
     * and adds them to the cluster layer if one is attached.
     */
    private suspend fun searchTours(
        area: MapHandler.Region.Bounds,
        filter: FilterSet?,
    ): ApiResult<List<TourClusterPoint>> {
        // Turns the picker response into tour type ids. A group gives every type id of the
        // matching category. Selected gives just its own id. No filter, all tours, cancelled, or a
        // group whose category cannot be found (including when categories are not loaded) give
        // null.
        val tourTypeIds = when (val tourType = filter?.tourTypeFilter?.tourType) {
            null -> null
            ActivityTypePickerResponse.AllTours -> null
            is ActivityTypePickerResponse.Group -> tourRepository.tourTypeCategories.value?.firstOrNull { category -> category.id == tourType.id }?.tourTypes?.map { it.id }?.toSet()
            is ActivityTypePickerResponse.Cancelled -> null
            is ActivityTypePickerResponse.Selected -> setOf(tourType.id)
        }
        // The repository is asked for at most 500 tours per search.
        val limit: Int = 500

        Timber.d("search tour with filter ${filter}")
        Timber.d("search tourTypId $tourTypeIds")

        val result = tourRepository.searchTours(
            tourTypeIds = tourTypeIds,
            northLatitude = area.north,
            eastLongitude = area.east,
            southLatitude = area.south,
            westLongitude = area.west,
            minDistance = filter?.distanceFilter?.min,
            maxDistance = filter?.distanceFilter?.max,
            minDuration = filter?.durationFilter?.min,
            maxDuration = filter?.durationFilter?.max,
            minAscent = filter?.ascentFilter?.min,
            maxAscent = filter?.ascentFilter?.max,
            difficulties = filter?.difficultyFilter?.difficulties,
            limit = limit,
        )
        // On error the function returns at once, so the cluster layer is left untouched.
        val foundTours = when (result) {
            is ApiResult.Error -> return ApiResult.error(result.throwable)
            is ApiResult.Success -> result.value
        }
        Timber.d("got tours ${foundTours.size}")
        val tours = foundTours.map {
            TourClusterPoint(it, unitFormatter, tourRepository)
        }
        Timber.d("mapped tours ${tours.size}")
        clusterLayer?.addPoints(tours)
        return try {
            ApiResult.Success(tours)
        } catch (e: Throwable) {
            ApiResult.error(e)
        }
    }

    /**
     * Suggestion list: the fixed entry always comes first, then a header and the recent searches
     * only if any exist. With two recent names the result is fixed entry, header, entry 0 flagged
     * true, entry 1 flagged false.
     */
    private suspend fun buildSuggestions(): List<SearchResultItem> = buildList {
        add(SearchResultItem.FixedEntry())
        val recentItems = geoNameRepository.recentSearches().mapIndexed { index, name ->
            SearchResultItem.RecentEntry(name, index, index == 0)
        }
        if (recentItems.isNotEmpty()) {
            add(SearchResultItem.RecentHeader())
            addAll(recentItems)
        }
    }

    /**
     * Ignored unless the screen is in full-text search, so late results cannot overwrite a tour
     * search.
     */
    private fun updateFullTextResults(results: Resource<List<SearchResultItem>>) {
        val currentState = searchState.value
        if (currentState is SearchState.FullTextSearch) {
            searchState.value = currentState.copy(results = results)
        }
    }

    /**
     * Name of the chosen tour type for tracking. The inner return gives null for cancelled and all
     * tours, bypassing the elvis. A group or selected type whose lookup fails becomes "unknown".
     */
    private fun tourTypeName(tourType: ActivityTypePickerResponse?): String? {
        if (tourType == null) return null
        return when (tourType) {
            is ActivityTypePickerResponse.Group -> tourRepository.tourTypeCategories.value?.firstOrNull { it.id == tourType.id }?.name
            is ActivityTypePickerResponse.Selected -> tourRepository.tourTypes.value?.get(tourType.id)?.trackingName
            is ActivityTypePickerResponse.Cancelled, ActivityTypePickerResponse.AllTours -> return null
        } ?: "unknown"
    }

    /**
     * Load failures are logged and treated as no filter, so searches still run unfiltered.
     */
    suspend fun currentStoredFilter(): FilterSet? {
        return when (val result = userFilterAndTourTypeRepository.loadFilter()) {
            is ApiResult.Error -> {
                Timber.e(result.throwable, "Failed to load filter")
                null
            }
            is ApiResult.Success -> result.value
        }
    }

    /**
     * Switches to the main dispatcher so the state is read and written there, and the updater is
     * skipped when the state is not a tour search.
     */
    private suspend fun updateTourSearchState(updater: (SearchState.TourSearch) -> SearchState.TourSearch) {
        withContext(Dispatchers.Main) {
            val currentState = searchState.value
            if (currentState is SearchState.TourSearch) {
                searchState.value = updater(currentState)
            }
        }
    }

    /**
     * Saves first, then starts a forced search in a new coroutine, so this returns before the
     * search runs.
     */
    suspend fun updateFilter(filter: FilterSet?) {
        userFilterAndTourTypeRepository.saveFilter(filter)
        viewModelScope.launch {
            onFilterUpdated()
        }
    }

    private fun onFilterUpdated() {
        searchToursInArea(true)
    }

    /**
     * Debounced entry point for every search. Calls less than DEBOUNCE_TIME apart cancel each
     * other, so only the last one queries. After the delay it polls the map every 50 ms until it
     * is ready.
     */
    fun searchToursInArea(forced: Boolean) {
        if (forced) this@SearchViewModel.isSearchForced = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(DEBOUNCE_TIME)
            while (!mapHandler!!.isReady()) {
                delay(50)
            }
            // Marks the current results as success while keeping their values, so the previous
            // list stays shown during the new query.
            updateTourSearchState { it.copy(results = Resource.Success(it.results.value)) }

            val position = mapHandler!!.cameraPosition()
            cameraPosition = position
            val filter = currentStoredFilter()
            loadTours(position.bounds, filter)
        }
    }

    /**
     * Disabling clears the stored filter, cancels any pending search and stops listening for map
     * clicks. Enabling starts a search and, when a place is selected, loads tours for it as well.
     */
    fun setSearchEnabled(enabled: Boolean) {
        if (requestNewTours == enabled) return
        requestNewTours = enabled

        mapHandler?.clusters()?.setEnabled(requestNewTours)

        if (!requestNewTours) {
            viewModelScope.launch {
                userFilterAndTourTypeRepository.saveFilter(null)
            }
            searchJob?.cancel()
            searchJob = null
            mapHandler?.removeMapClickListener(this)
        } else {
            searchToursInArea(false)
            val currentState = searchState.value
            if (currentState is SearchState.TourSearch && currentState.selectedPlace != null) {
                viewModelScope.launch {
                    loadPlaceTours(currentState.selectedPlace.lat, currentState.selectedPlace.lon)
                }
            }
            mapHandler?.addMapClickListener(this)
        }
    }

    /**
     * Keeps the existing tour search and only replaces its place. Coming from full-text search it
     * starts a new tour search with requestNewTours true and an empty result list.
     */
    fun setStateToTourSearch(place: GeoPlace?) {
        viewModelScope.launch {
            Timber.d("setStateToTourSearch")
            val currentState = searchState.value
            val newState = if (currentState is SearchState.TourSearch) {
                Timber.d("current state was tour search")
                currentState.copy(selectedPlace = place)
            } else {
                SearchState.TourSearch(true, place, Resource.of { emptyList() })
            }
            searchState.value = newState
            searchToursInArea(false)
        }
    }

    /**
     * Moves the camera to the chosen place at zoom 12 over 200 ms and searches again when the
     * animation ends. A load also starts right away in parallel, so results may arrive twice.
     */
    fun showResult(entry: GeoPlace) {
        viewModelScope.launch(Dispatchers.Main) {
            setStateToTourSearch(entry)

            mapHandler?.setCameraStyle(CameraStyle.NONE)
            mapHandler?.animateTo(
                latitude = entry.lat,
                longitude = entry.lon,
                zoom = 12f,
                durationMs = 200,
            ) {
                searchToursInArea(false)
            }

            viewModelScope.launch {
                loadPlaceTours(entry.lat, entry.lon)
            }
        }
    }

    /**
     * Searches the bounds of the current camera position with the stored filter.
     */
    private suspend fun loadPlaceTours(lat: Double, lon: Double) {
        val filter = currentStoredFilter()
        loadTours(mapHandler!!.cameraPosition().bounds, filter)
    }

    /**
     * Wraps the API result in ToursResultsSource and clears requestNewTours in the state once the
     * load is done.
     */
    private suspend fun loadTours(bounds: MapHandler.Region.Bounds, filter: FilterSet?) {
        val result = searchTours(area = bounds, filter = filter)

        updateTourSearchState {
            it.copy(requestNewTours = false, results = Resource.of(ToursResultsSource(result, this@SearchViewModel)))
        }
    }

    override fun clearMapHandler() {
        clusterLayer = null
    }

    /**
     * Creates the cluster layer with every tour type icon and a provider backed by this view
     * model, then registers for camera and click events.
     */
    override fun attachMapHandler(mapHandler: MapHandler) {
        clusterLayer = mapHandler.clusters().create(TourTypeIcons.ALL, TourClusterProvider(this@SearchViewModel))
        mapHandler.addMapListener(this)
    }

    override fun detachMapHandler(mapHandler: MapHandler) {
        clusterLayer = null
        mapHandler.removeMapListener(this)
    }

    /**
     * Returning false leaves plain clicks unhandled.
     */
    override fun onMapClick(lat: Double, lon: Double): Boolean {
        return false
    }

    /**
     * Only the end of a camera move counts. The position is read before the coroutine starts and
     * compared with the last searched position, so a move that comes back to the same view
     * triggers no search.
     */
    override fun onCameraChange(reason: MapListener.CameraChangeReason) {
        if (reason != MapListener.CameraChangeReason.END) return
        val position = mapHandler!!.cameraPosition()
        viewModelScope.launch {
            if (position != cameraPosition) searchToursInArea(false)
        }
    }

    /**
     * Long presses do nothing while search is disabled. Otherwise they force a new search and
     * return true to consume the event.
     */
    override fun onMapLongClick(lat: Double, lon: Double): Boolean {
        if (!requestNewTours) return false
        viewModelScope.launch {
            searchToursInArea(true)
        }
        return true
    }

    /**
     * Callbacks for the search screen: query edits, place or tour selection (with a long-press
     * flag), back and close.
     */
    interface SearchListener {
        fun onQueryChanged(newValue: String)
        fun onPlaceSelected(place: GeoPlace)
        fun onTourSelected(tourId: Long, isLongPress: Boolean)
        fun onBack()
        fun onClose()
    }

    companion object {
        /**
         * In milliseconds; it is the wait before each search in searchToursInArea.
         */
        private const val DEBOUNCE_TIME = 50L
    }
}
